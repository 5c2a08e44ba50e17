package bindings;

import androidx.viewbinding.ViewBinding;

/** A view binding, as MainActivity's createBinding names it. */
public interface Binding extends ViewBinding {
}
