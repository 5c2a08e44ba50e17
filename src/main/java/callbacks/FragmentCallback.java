package callbacks;

import app.main.MainFragment;

/**
 * Give-up UI on the main screen: kind 8 (the only one used) puts back the not-connected state.
 */
public final class FragmentCallback implements Runnable {
    public final MainFragment fragment;
    public final int kind;

    public FragmentCallback(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.resetConnectionUi();
    }
}
