// Stand-in for androidx.transition TransitionListenerAdapter (compile-only).
package transition;

public class TransitionListenerAdapter {
    public void onTransitionEnd(Transition transition) {
    }
}
