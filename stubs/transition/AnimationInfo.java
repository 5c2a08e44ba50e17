// Stand-in for androidx.transition Transition.AnimationInfo (compile-only).
package transition;

import android.view.View;
import android.view.WindowId;

public final class AnimationInfo {
    public View view;
    public WindowId windowId;
    public Transition transition;
    public TransitionValues values;
}
