package app.binding;

import androidx.viewbinding.ViewBinding;

/** A view binding, as MainFragment's inflateBinding names it. */
public interface Binding extends ViewBinding {
}
