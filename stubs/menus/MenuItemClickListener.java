// Adapter: androidx Toolbar.OnMenuItemClickListener under the name MainActivity implements.
package menus;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
    boolean onMenuItemSelected(MenuItem item);

    @Override
    default boolean onMenuItemClick(MenuItem item) {
        return onMenuItemSelected(item);
    }
}
