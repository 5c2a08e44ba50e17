/*
 * A tap opens the main activity's drawer from its start edge, reached through the activity's
 * current binding, which must be an ActivityMainBinding and must already be set.
 */
package app.vpn.main;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.brilelin.ovpn.activities.MainActivity;

import databinding.ActivityMainBinding;

/**
 * The toolbar's navigation icon: opens the drawer.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public NavigationClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((ActivityMainBinding) activity.getBinding()).drawerLayout.openDrawer(GravityCompat.START);
    }
}
