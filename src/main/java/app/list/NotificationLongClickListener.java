/*
 * Records the long-pressed row's adapter position in the owner's selectedPosition. It returns
 * false, so the long press is not consumed and the view's own long-click handling still runs.
 */
package app.list;

import android.view.View;

public final class NotificationLongClickListener implements View.OnLongClickListener {
    public final SelectableAdapter owner;
    public final SelectableViewHolder holder;

    public NotificationLongClickListener(SelectableAdapter owner, SelectableViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.selectedPosition = holder.getAdapterPosition();
        return false;
    }
}
