/*
 * Fragment for the intro flow that shows one long text in a scrolling view, chosen by the "type"
 * argument.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base.BaseFragment;
import app.databinding.FragmentPolicyBinding;
import com.brilelin.ovpn.activities.IntroActivity;
import com.sogpt.pixvpn.R;

/** Shows the privacy policy or, for any other "type" argument, the terms of use. */
public final class PolicyFragment<B extends FragmentPolicyBinding> extends BaseFragment<IntroActivity, B> {
    @Override
    public final FragmentPolicyBinding createBinding() {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_policy, null, false);
        // The layout's root must be a ScrollView and policy_text must be a TextView, or these
        // casts throw.
        return new FragmentPolicyBinding((ScrollView) view, (TextView) view.findViewById(R.id.policy_text));
    }

    @Override
    public final String getFragmentTag() {
        return "PolicyFragment";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // A missing bundle, a missing key or any other value all select the terms of use; only
        // "privacy" selects the policy.
        boolean privacy = arguments != null && "privacy".equals(arguments.getString("type"));
        getBinding().policyText.setText(privacy ? R.string.privacy_policy_text : R.string.terms_of_use_text);
    }
}
