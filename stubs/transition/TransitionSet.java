// Stand-in for androidx.transition TransitionSet (compile-only).
package transition;

public class TransitionSet extends Transition {
    public boolean playTogether;

    public TransitionSet addTransition(Transition transition) {
        return this;
    }
}
