/*
 * Handles two kinds of click, chosen by kind. Kind 0 is set on a notification's delete button: it
 * deletes the notification through the adapter's deleteStore, removes its row and shows a snackbar
 * with an undo action. Any other kind, created here as 1, is set on that action: it runs the
 * UndoClickListener and then calls a(1) on the snackbar. The undo listener keeps the notification
 * and its former position, so restoring puts it back at the same index.
 */
package app.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilelin.ovpn.data.models.Notification;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.sogpt.pixvpn.R;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * 0 for the delete button; any other value takes the snackbar action path.
     */
    public final int kind;
    public final Object target, extra;

    public ClickDispatcher(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public void onClick(View v) {
        switch (kind) {
            case 0: {
                NotificationViewHolder holder = (NotificationViewHolder) target;
                NotificationAdapter adapter = (NotificationAdapter) extra;
                // The position is read at click time. deleteStore receives the id before the row
                // leaves the list and the RecyclerView is told of the removal.
                int pos = holder.getAdapterPosition();
                Notification notification = adapter.notifications.get(pos);
                adapter.deleteStore.invoke(notification.getId());
                adapter.notifications.remove(pos);
                adapter.notifyItemRemoved(pos);
                View itemView = holder.itemView;
                CharSequence text = itemView.getResources().getText(R.string.undo_delete_notification);
                // Nearest CoordinatorLayout, else the content frame, else the outermost FrameLayout
                ViewGroup group = null;
                // group is overwritten at each FrameLayout on the way up, so the last one kept is
                // the outermost. The loop stops once the parent is no longer a View.
                do {
                    if (itemView instanceof CoordinatorLayout) {
                        group = (ViewGroup) itemView;
                        break;
                    }
                    if (itemView instanceof FrameLayout) {
                        if (itemView.getId() == android.R.id.content) {
                            group = (ViewGroup) itemView;
                            break;
                        }
                        group = (ViewGroup) itemView;
                    }
                    ViewParent parent = itemView.getParent();
                    if (parent instanceof View) {
                        itemView = (View) parent;
                    } else {
                        itemView = null;
                    }
                } while (itemView != null);
                // Having no CoordinatorLayout or FrameLayout anywhere above the row is an error.
                if (group == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = group.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray array = context.obtainStyledAttributes(Y3.j_2.C);
                // When both styled attributes resolve (neither is -1), the mtrl layout is
                // inflated; otherwise the design layout is.
                int resourceId = array.getResourceId(0, -1);
                int resourceId1 = array.getResourceId(1, -1);
                array.recycle();
                SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                        && resourceId1 != -1 ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include, group, false);
                Y3.j_2 snackbar = new Y3.j_2(context, group, layout, layout);
                ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(text);
                // k is read below as the duration; every value except -2 goes through the
                // accessibility timeout step.
                snackbar.k = -1;
                UndoClickListener undo = new UndoClickListener(adapter, notification, pos);
                CharSequence actionText = context.getText(R.string.undo);
                Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
                // With an empty action text the button is hidden and B is cleared, so the timeout
                // below is computed without the controls flag.
                if (!TextUtils.isEmpty(actionText)) {
                    snackbar.B = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText(actionText);
                    actionView.setOnClickListener(new ClickDispatcher(snackbar, 1, undo));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.B = false;
                }
                Kc manager = Kc.m();
                int duration = snackbar.k;
                int timeout = -2;
                if (duration != -2) {
                    int sdk = Build.VERSION.SDK_INT;
                    AccessibilityManager accessibility = snackbar.A;
                    if (sdk >= 29) {
                        // Flags 1|2 mark icons and text, and 4 adds controls when an action is
                        // shown, so AccessibilityManager may lengthen the duration. Before API 29,
                        // a shown action with touch exploration enabled gives -2 instead of the
                        // duration.
                        timeout = accessibility.getRecommendedTimeoutMillis(duration, (snackbar.B ? 4 : 0) | 3);
                    } else {
                        timeout = snackbar.B && accessibility.isTouchExplorationEnabled() ? -2 : duration;
                    }
                }
                // Update the shown record or queue the snackbar as the next one
                Y3.e_2 callback = snackbar.t;
                Object lock = manager.y;
                // All reads and writes of A and B happen under the lock object y. If n accepts the
                // callback, the record in A gets the new timeout, its queued Handler messages are
                // removed, and q is called with it.
                synchronized (lock) {
                    if (manager.n(callback)) {
                        Y3.k current = (Y3.k) manager.A;
                        current.b = timeout;
                        ((Handler) manager.z).removeCallbacksAndMessages(current);
                        manager.q((Y3.k) manager.A);
                    } else {
                        Y3.k next = (Y3.k) manager.B;
                        // A record in B for the same callback only receives the new timeout;
                        // otherwise B is replaced by a new record. A is then cleared and r called,
                        // unless A exists and l(A, 4) returns true.
                        if (next != null && callback != null && next.a.get() == callback) {
                            ((Y3.k) manager.B).b = timeout;
                        } else {
                            manager.B = new Y3.k(timeout, callback);
                        }
                        Y3.k current = (Y3.k) manager.A;
                        if (current == null || !manager.l(current, 4)) {
                            manager.A = null;
                            manager.r();
                        }
                    }
                }
                break;
            }
            default: {
                // Runs the undo listener first, then calls a(1) on the snackbar.
                Y3.h_2 snackbar = (Y3.j_2) target;
                View.OnClickListener listener = (View.OnClickListener) extra;
                listener.onClick(v);
                snackbar.a(1);
                break;
            }
        }
    }
}
