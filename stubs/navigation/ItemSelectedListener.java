// Adapter: NavigationView.OnNavigationItemSelectedListener under the name MainActivity implements.
package navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

public interface ItemSelectedListener extends NavigationView.OnNavigationItemSelectedListener {
    boolean onMenuItemSelected(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return onMenuItemSelected(item);
    }
}
