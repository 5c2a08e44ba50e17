package app.main;

import kotlin.jvm.functions.Function0;
import app.review.ReviewService;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * MainFragment's small functions: kind 0 disconnects (the allowed-apps dialog's OK), kind 2 builds
 * the review manager; others do nothing.
 */
public final class MainLambda extends Lambda implements Function0 {
    public final MainFragment fragment;
    public final int kind;

    public MainLambda(MainFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // While connected, the connect button's handler is the disconnect path.
                fragment.onConnectClicked();
                return Unit.INSTANCE;
            case 2:
                return new f4.d_2(new ReviewService(fragment.requireContext()));
            default:
                return Unit.INSTANCE;
        }
    }
}
