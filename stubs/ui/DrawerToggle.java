// Adapter: androidx ActionBarDrawerToggle, with the fields its inlined syncState reads.
package ui;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sogpt.pixvpn.R;

public final class DrawerToggle extends ActionBarDrawerToggle {
    public final DrawerLayout drawerLayout;
    public final int openDescriptionRes = R.string.navigation_drawer_open;
    public final int closeDescriptionRes = R.string.navigation_drawer_close;
    public final ToggleDelegate delegate;
    public final DrawerArrowDrawable arrowDrawable;
    public boolean warnedNavigationIcon;

    public DrawerToggle(AppCompatActivity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerLayout = drawerLayout;
        this.delegate = new ToggleDelegate(activity.getDrawerToggleDelegate());
        this.arrowDrawable = getDrawerArrowDrawable();
    }

    public final void setPosition(float position) {
        if (position == 1.0F) {
            arrowDrawable.setVerticalMirror(true);
        } else if (position == 0.0F) {
            arrowDrawable.setVerticalMirror(false);
        }
        arrowDrawable.setProgress(position);
    }
}
