package tasks;

import app.main.MainFragment;

/**
 * Retry UI on the main screen: kind 2 (the only one used) runs the connecting animation with the attempt number.
 */
public final class FragmentTask implements Runnable {
    public final int attempt;
    public final int kind;
    public final MainFragment fragment;

    public FragmentTask(int attempt, int kind, MainFragment fragment) {
        this.attempt = attempt;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.startConnectingAnimation(attempt);
    }
}
