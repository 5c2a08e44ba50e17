// Adapter: androidx ActionBarDrawerToggle.Delegate, hands on to the activity's delegate.
package ui;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;

public final class ToggleDelegate {
    public final ActionBarDrawerToggle.Delegate delegate;

    public ToggleDelegate(ActionBarDrawerToggle.Delegate delegate) {
        this.delegate = delegate;
    }

    public final boolean isNavigationVisible() {
        return delegate.isNavigationVisible();
    }

    public final void setUpIndicator(Drawable drawable, int contentDescription) {
        delegate.setActionBarUpIndicator(drawable, contentDescription);
    }
}
