/*
 * A RecyclerView row that handles its own long click, lets the recorder note it first and then
 * defers to the adapter's item listener.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row whose long click records its position in the adapter, then asks the adapter's item listener.
 */
public class SelectableViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
    public final SelectableAdapter adapter;
    public final NotificationLongClickListener recorder;

    public SelectableViewHolder(View itemView, SelectableAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        this.recorder = new NotificationLongClickListener(adapter, this);
        // Registering here replaces any long-click listener set on this view earlier.
        itemView.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        recorder.onLongClick(v);
        SelectableAdapter.OnItemLongClickListener listener = adapter.onItemLongClickListener;
        // With no listener set this returns false, so the long press is left unconsumed.
        return listener != null && listener.onItemLongClick(this, v, getAdapterPosition(), getItemId());
    }
}
