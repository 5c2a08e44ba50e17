/*
 * Handles clicks on the intro screen's controls, using one class for all of them. The int given at
 * construction chooses the action. 0 opens FirstLoadFragment, 1 and 2 open PolicyFragment with a
 * type argument of privacy or terms, and any other value closes the app's task. Each branch reads
 * the owner fragment's activity and does nothing if it is null.
 */
package app.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;
import com.brilelin.ovpn.activities.IntroActivity;
import kotlin.jvm.internal.Intrinsics;

public final class IntroClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built. IntroFragment passes 0 to 3, and any code other than 0, 1
     * or 2 goes to the default branch.
     */
    public final int action;
    public final IntroFragment owner;

    public IntroClickListener(IntroFragment introFragment, int action) {
        this.action = action;
        this.owner = introFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BaseFragment baseFragment = this.owner;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                IntroActivity activity = (IntroActivity) baseFragment.activity;
                // A null activity means the fragment is not attached, and the click is then
                // ignored.
                if (activity != null) {
                    activity.showFragment(new FirstLoadFragment());
                }
                return;
            }
            case 1: {
                BaseFragment baseFragment = this.owner;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                IntroActivity activity = (IntroActivity) baseFragment.activity;
                if (activity != null) {
                    PolicyFragment policyFragment = new PolicyFragment<>();
                    Bundle bundle = new Bundle();
                    // PolicyFragment takes the document kind from the type argument, here privacy.
                    bundle.putString("type", "privacy");
                    policyFragment.setArguments(bundle);
                    activity.showFragment(policyFragment);
                }
                return;
            }
            case 2: {
                BaseFragment baseFragment = this.owner;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                IntroActivity activity = (IntroActivity) baseFragment.activity;
                if (activity != null) {
                    PolicyFragment policyFragment = new PolicyFragment<>();
                    Bundle bundle = new Bundle();
                    // Same flow as case 1; only the type value differs.
                    bundle.putString("type", "terms");
                    policyFragment.setArguments(bundle);
                    activity.showFragment(policyFragment);
                }
                return;
            }
            default: {
                BaseFragment baseFragment = this.owner;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Activity activity = (IntroActivity) baseFragment.activity;
                if (activity != null) {
                    // finishAffinity finishes this activity and the activities below it in the
                    // task that share its affinity.
                    activity.finishAffinity();
                }
                return;
            }
        }
    }
}
