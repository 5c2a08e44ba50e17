/*
 * Shows notifications in a RecyclerView, each with a title marked when unread, a body, a relative
 * receive time and a delete button. ClickDispatcher and UndoClickListener remove and reinsert
 * entries in this list directly. Alongside those edits, deleteStore is invoked with the
 * notification's id and restoreStore with the notification itself.
 */
package app.list;

import app.main.DispatchLambda;
import databinding.NotificationItemBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelin.ovpn.data.models.Notification;
import com.sogpt.pixvpn.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

import org.ocpsoft.prettytime.PrettyTime;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {
    public final ArrayList<Notification> notifications;

    public final Function1 deleteStore;
    public final Function1 restoreStore;

    public NotificationAdapter(ArrayList<Notification> notifications,
                               DispatchLambda deleteNotification,
                               DispatchLambda restoreNotification) {
        this.notifications = notifications;
        this.deleteStore = deleteNotification;
        this.restoreStore = restoreNotification;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        // Checks body, delete, received and title in that order, moving id forward before each
        // lookup. If title is missing after the other three are found, the exception names title.
        int id = R.id.body;
        TextView body = (TextView) ViewBindings.findChildViewById(view, R.id.body);
        if (body != null) {
            id = R.id.delete;
            AppCompatImageButton delete =
                    (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.delete);
            if (delete != null) {
                id = R.id.received;
                TextView received = (TextView) ViewBindings.findChildViewById(view, R.id.received);
                if (received != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        CardView root = (CardView) view;
                        NotificationItemBinding binding =
                                new NotificationItemBinding(root, body, delete, received, title);
                        // The delete button gets a kind 0 ClickDispatcher holding this holder and
                        // this adapter, so a tap deletes the row at the holder's current position.
                        NotificationViewHolder holder = new NotificationViewHolder(binding);
                        ((NotificationItemBinding) holder.binding).delete
                                .setOnClickListener(new ClickDispatcher(holder, 0, this));
                        return holder;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        Notification notification = notifications.get(position);
        NotificationItemBinding binding = (NotificationItemBinding) holder.binding;
        // An unread notification's title goes through the new_notification string resource; a read
        // one shows the plain title.
        binding.title.setText(
                notification.getRead()
                        ? notification.getTitle()
                        : holder.getString(R.string.new_notification, notification.getTitle())
        );
        binding.body.setText(notification.getBody());
        Locale locale = Locale.getDefault();
        // A new PrettyTime in the default locale turns the receive time into a relative phrase
        // such as "5 minutes ago". getReceiveTime is used as milliseconds for Date.
        PrettyTime formatter = new PrettyTime();
        formatter.setLocale(locale);
        binding.received.setText(formatter.format(new Date(
                notification.getReceiveTime())));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
