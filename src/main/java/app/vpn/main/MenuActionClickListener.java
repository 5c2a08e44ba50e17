package app.vpn.main;

import android.view.MenuItem;
import android.view.View;

import com.brilelin.ovpn.activities.MainActivity;

/**
 * A toolbar item's action view (the notifications badge, the VIP item): a tap selects the item.
 */
public final class MenuActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final MenuItem item;
    public final int kind;

    public MenuActionClickListener(MainActivity activity, MenuItem item, int kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.onMenuItemSelected(item);
    }
}
