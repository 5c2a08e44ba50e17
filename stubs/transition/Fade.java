// Stand-in for androidx.transition Fade (compile-only).
package transition;

public class Fade extends Transition {
    public Fade(int fadingMode) {
    }
}
