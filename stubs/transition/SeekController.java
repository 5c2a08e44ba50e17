// Stand-in for androidx.transition Transition.SeekController (compile-only).
package transition;

public final class SeekController {
    public Transition transition;
    public long currentPlayTime;
    public boolean ready;
}
