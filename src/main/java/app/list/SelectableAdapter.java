package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that remembers the long-pressed row and hands long clicks to an item listener.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public int selectedPosition;
    public OnItemLongClickListener onItemLongClickListener;

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView.ViewHolder holder, View view, int position, long id);
    }

    public final void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }
}
