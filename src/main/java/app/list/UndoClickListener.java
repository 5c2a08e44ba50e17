/*
 * Undoes a notification delete. restoreStore is called with the notification, which is then put
 * back into the adapter's list at the position it was removed from and announced as an insertion.
 */
package app.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.brilelin.ovpn.data.models.Notification;

public final class UndoClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final Notification notification;
    public final int position;

    public UndoClickListener(@NonNull NotificationAdapter adapter,
                             @NonNull Notification notification,
                             int position) {
        this.adapter = adapter;
        this.notification = notification;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NotificationAdapter adapter = this.adapter;
        Notification notification = this.notification;
        adapter.restoreStore.invoke(notification);
        // Inserting and notifying at the same index keeps the list and the RecyclerView rows in
        // step.
        adapter.notifications.add(this.position, notification);
        adapter.notifyItemInserted(this.position);
    }
}
