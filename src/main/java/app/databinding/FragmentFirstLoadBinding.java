/*
 * Holds the first-load screen's views: a progress bar, a retry button and a log line, all under
 * one ConstraintLayout.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_first_load. */
public final class FragmentFirstLoadBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar loading;
    public final AppCompatButton retry;
    public final AppCompatTextView tvLog;

    /**
     * Stores the views as passed, with no checks. Any of them is null only if the caller passed
     * null.
     */
    public FragmentFirstLoadBinding(ConstraintLayout rootView, ProgressBar loading, AppCompatButton retry,
            AppCompatTextView tvLog) {
        this.rootView = rootView;
        this.loading = loading;
        this.retry = retry;
        this.tvLog = tvLog;
    }

    /**
     * The covariant ConstraintLayout return spares callers a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
