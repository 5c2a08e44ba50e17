/*
 * Holds a notification row's ViewBinding for NotificationAdapter, which casts it to
 * NotificationItemBinding.
 */
package app.list;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import base.BindingViewHolder;

public final class NotificationViewHolder extends BindingViewHolder<ViewBinding> {
    public NotificationViewHolder(@NonNull ViewBinding binding) {
        super(binding);
    }
}
