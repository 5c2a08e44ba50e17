/*
 * Holds the traffic-and-address card: up and down counts, original and new IP, and the
 * connected-devices line.
 */
package app.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Binding of info_layout, the card with traffic and addresses. */
public final class InfoLayoutBinding implements ViewBinding {
    public final CardView rootView;
    public final TextView connectedDevices;
    /**
     * A separate CardView from rootView. When connected, the main screen shows or hides this one
     * according to Application.infoClosed, and fills newIp and connectedDevices from the server.
     */
    public final CardView infoLayout;
    public final TextView dataDown;
    public final TextView dataUp;
    public final TextView newIp;
    public final TextView originalIp;

    public InfoLayoutBinding(CardView rootView, TextView connectedDevices, CardView infoLayout, TextView dataDown,
            TextView dataUp, TextView newIp, TextView originalIp) {
        this.rootView = rootView;
        this.connectedDevices = connectedDevices;
        this.infoLayout = infoLayout;
        this.dataDown = dataDown;
        this.dataUp = dataUp;
        this.newIp = newIp;
        this.originalIp = originalIp;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
