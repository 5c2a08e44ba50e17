/*
 * Intro screen with an app description, privacy and terms entries, a continue button and a close
 * button. createBinding inflates the layout and checks the required views in a fixed order,
 * throwing with the first missing ID. onViewCreated attaches one IntroClickListener per control,
 * each with its own action code. Navigation and closing then happen in that listener through the
 * hosting activity.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;
import app.databinding.FragmentIntroBinding;
import com.brilelin.ovpn.activities.IntroActivity;
import com.sogpt.pixvpn.R;
import kotlin.jvm.internal.Intrinsics;

public final class IntroFragment extends BaseFragment<IntroActivity, FragmentIntroBinding> {
    public final String tag = "IntroFragment";

    @Override // BaseFragment
    public final FragmentIntroBinding createBinding() {
        View viewInflate = requireActivity().getLayoutInflater().inflate(R.layout.fragment_intro, null, false);
        // missingId tracks the view being checked, so the exception reports the first one absent.
        int missingId = R.id.agree_label;
        // agree_label, app_info, logo, privacyLayout and termsLayout are only checked for
        // presence. They are not stored in the binding.
        if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.agree_label)) != null) {
            missingId = R.id.app_info;
            if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.app_info)) != null) {
                missingId = R.id.close;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.close);
                if (appCompatButton != null) {
                    missingId = R.id.continueToApp;
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.continueToApp);
                    if (appCompatButton2 != null) {
                        // The guideline is looked up without a null check and without changing
                        // missingId, so a missing guideline never causes the exception. It is also
                        // not passed to the binding.
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(viewInflate, R.id.guideline_middle);
                        missingId = R.id.logo;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.logo)) != null) {
                            missingId = R.id.privacyInnerLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.privacyInnerLayout);
                            if (linearLayout != null) {
                                missingId = R.id.privacyLayout;
                                if (((CardView) ViewBindings.findChildViewById(viewInflate, R.id.privacyLayout)) != null) {
                                    missingId = R.id.termsInnerLayout;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.termsInnerLayout);
                                    if (linearLayout2 != null) {
                                        missingId = R.id.termsLayout;
                                        if (((CardView) ViewBindings.findChildViewById(viewInflate, R.id.termsLayout)) != null) {
                                            // The root is cast to ConstraintLayout, and only the
                                            // buttons and the two inner layouts are kept for later
                                            // use.
                                            return new FragmentIntroBinding((ConstraintLayout) viewInflate, appCompatButton, appCompatButton2, linearLayout, linearLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if one of the checked lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override // BaseFragment
    public final String getFragmentTag() {
        return this.tag;
    }

    @Override // BaseFragment
    public final int getTitleRes() {
        return 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Codes 0 to 3 map to continue, privacy, terms and close, matching the switch in
        // IntroClickListener.
        getBinding().continueToApp.setOnClickListener(new IntroClickListener(this, 0));
        // The listeners go on the inner layouts, not the surrounding cards, so the clickable area
        // is the inner row.
        getBinding().privacyInnerLayout.setOnClickListener(new IntroClickListener(this, 1));
        getBinding().termsInnerLayout.setOnClickListener(new IntroClickListener(this, 2));
        getBinding().close.setOnClickListener(new IntroClickListener(this, 3));
    }
}
