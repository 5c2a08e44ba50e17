// Stand-in for androidx.transition Transition.TransitionNotification (compile-only).
package transition;

public enum TransitionNotification {
    START, END, CANCEL
}
