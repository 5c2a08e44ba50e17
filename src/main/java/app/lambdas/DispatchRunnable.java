/*
 * Redraws the main screen from the last connection level reported to PermissionUtils. Disconnected
 * or auth-failed resets the screen. Connected stops the pulse and fills in the status, the button
 * and the address card. Any other level starts the connecting pulse. Run it on the UI thread,
 * since it touches views directly.
 */
package app.lambdas;

import android.view.View;

import app.databinding.MainBinding;
import app.main.MainFragment;
import androidx.core.graphics.drawable.DrawableCompat;
import app.ui.ViewUtils;
import app.vpn.core.ConnectionLevel;
import app.vpn.core.PermissionUtils;
import com.brilelin.ovpn.Application;
import com.brilelin.ovpn.data.models.Server;
import com.brilelin.ovpn.services.VPNService;
import com.sogpt.pixvpn.R;

import androidx.core.content.ContextCompat;

/**
 * Kind 11: shows a state change on the main screen (on the UI thread): connected, connecting
 * (the pulse), or back to not connected.
 */
public final class DispatchRunnable implements Runnable {
    public final String log;
    public final int kind;
    public final MainFragment fragment;

    public DispatchRunnable(String log, int kind, MainFragment fragment) {
        this.log = log;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The level is read when the runnable runs, not when it was posted, so a late run shows
        // the newest state.
        ConnectionLevel level = PermissionUtils.lastLevel;
        MainBinding binding = fragment.getBinding();
        // Both disconnect and auth failure return the screen to its not-connected look.
        if (level == ConnectionLevel.LEVEL_DISCONNECTED || level == ConnectionLevel.LEVEL_AUTH_FAILED) {
            fragment.resetConnectionUi();
        } else if (level == ConnectionLevel.LEVEL_CONNECTED) {
            // The pulse is ended first, so its frames cannot overwrite the connected look set
            // below.
            fragment.connectAnimator.end();
            binding.tvLog.setText(R.string.connected);
            if (binding.connect != null) {
                binding.connect.setText(R.string.disconnect_button);
            }
            binding.ivStatusBackground.setBackgroundResource(R.drawable.bg_status_connected);
            DrawableCompat.setTint(DrawableCompat.wrap(binding.ivStatusForeground.getBackground()),
                    ContextCompat.getColor(fragment.requireContext(), R.color.primary));
            VPNService service = fragment.vpnService;
            // Prefers the server the service reports as active and falls back to the one picked on
            // screen. The shown IP then matches the server actually connected.
            Server server = service != null && service.activeServer != null ? service.activeServer : fragment.selectedServer;
            binding.infoLayout.newIp.setText(fragment.getString(R.string.new_ip) + ": " + server.getIp());
            binding.infoLayout.connectedDevices.setText(fragment.getString(R.string.connected_devices) + ": " + server.getConnectedDevices());
            if (binding.info != null) {
                ViewUtils.show(binding.info);
            }
            // Application.infoClosed keeps the card hidden after the user closed it, even across
            // reconnects.
            binding.infoLayout.infoLayout.setVisibility(Application.infoClosed ? View.GONE : View.VISIBLE);
        } else if (!fragment.connectAnimator.isRunning()) {
            fragment.startConnectingAnimation(0);
        }
    }
}
