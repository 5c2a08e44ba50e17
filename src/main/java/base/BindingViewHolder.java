/*
 * Wraps a view binding as a RecyclerView row, using the binding's root as the item view, and
 * formats string resources through that view's context.
 */
package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list row holding its view binding.
 */
public class BindingViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final String getString(int resId, Object... args) {
        return itemView.getContext().getString(resId, args);
    }
}
