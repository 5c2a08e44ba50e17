/*
 * Holds the main screen's views. The root and the drawer are passed separately, and the toolbar
 * and navigation view go to the superclass.
 */
package databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

/** Binding of activity_main; fragmentSide and guidelineMiddle exist only in a two-pane layout. */
public final class ActivityMainBinding extends MainActivityBinding {
    public final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    /**
     * Null in a single-pane layout, so it must be checked before use.
     */
    public final FragmentContainerView fragmentSide;
    /**
     * Also null in a single-pane layout.
     */
    public final Guideline guidelineMiddle;

    public ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout, FragmentContainerView fragmentSide,
            Guideline guidelineMiddle, NavigationView navView, Toolbar toolbar) {
        super(toolbar, navView);
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.fragmentSide = fragmentSide;
        this.guidelineMiddle = guidelineMiddle;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
