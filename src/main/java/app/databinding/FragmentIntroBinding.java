/*
 * Holds the intro screen's root and its controls: close and continue buttons plus the two inner
 * layouts for the privacy and terms entries.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_intro. */
public final class FragmentIntroBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton close;
    public final AppCompatButton continueToApp;
    public final LinearLayout privacyInnerLayout;
    public final LinearLayout termsInnerLayout;

    /**
     * Stores the references as passed, with no lookup or validation. Their order matches the
     * layout's alphabetical id order.
     */
    public FragmentIntroBinding(ConstraintLayout rootView, AppCompatButton close, AppCompatButton continueToApp,
            LinearLayout privacyInnerLayout, LinearLayout termsInnerLayout) {
        this.rootView = rootView;
        this.close = close;
        this.continueToApp = continueToApp;
        this.privacyInnerLayout = privacyInnerLayout;
        this.termsInnerLayout = termsInnerLayout;
    }

    /**
     * Returns the root as a ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
