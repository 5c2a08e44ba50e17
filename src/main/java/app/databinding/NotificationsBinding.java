/*
 * Holds the notifications screen's views. It has a spinner for loading, a text for an empty result
 * and the list itself, which the screen switches between.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.BindingBase;

/**
 * View binding for fragment_notifications.xml.
 */
public final class NotificationsBinding implements BindingBase {
    public final ConstraintLayout root;
    public final ProgressBar loading;
    public final TextView noNotifications;
    public final RecyclerView notifications;

    /**
     * Stores the four views as passed, with no lookup or null check.
     */
    public NotificationsBinding(ConstraintLayout root, ProgressBar loading, TextView noNotifications, RecyclerView notifications) {
        this.root = root;
        this.loading = loading;
        this.noNotifications = noNotifications;
        this.notifications = notifications;
    }

    /**
     * Returns the root ConstraintLayout typed as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
