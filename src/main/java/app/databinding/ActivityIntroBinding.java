/*
 * Wraps the intro activity's root, a FragmentContainerView, and gives it back as the binding root
 * with no cast needed.
 */
package app.databinding;

import androidx.fragment.app.FragmentContainerView;

import bindings.Binding;

/** Binding of activity_intro: only the fragment container. */
public final class ActivityIntroBinding implements Binding {
    public final FragmentContainerView rootView;

    public ActivityIntroBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
