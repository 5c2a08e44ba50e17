// Stand-in for androidx.transition TransitionValues (compile-only).
package transition;

import android.view.View;

public final class TransitionValues {
    public View view;
}
