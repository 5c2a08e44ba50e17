// Adapter: readable alias of androidx.viewbinding.ViewBinding (a view binding's root).
package app.viewbinding;

import androidx.viewbinding.ViewBinding;

public interface BindingBase extends ViewBinding {
}
