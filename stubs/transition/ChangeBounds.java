// Stand-in for androidx.transition ChangeBounds (compile-only).
package transition;

public class ChangeBounds extends Transition {
}
