/*
 * First-run screen that loads the server data and lets the user retry or continue. onViewCreated
 * wires the retry button and calls startLoading straight away. startLoading shows progress and
 * launches the loading coroutine on the IO dispatcher in the view lifecycle scope. Depending on
 * the outcome, the success or error continuation updates the same binding views. The success
 * continuation also sets loadStarted, which marks that the data has loaded.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;
import app.databinding.FragmentFirstLoadBinding;
import app.utils.ViewUtils;
import app.vpn.main.FragmentClickListener;
import com.brilelin.ovpn.activities.IntroActivity;
import com.sogpt.pixvpn.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FirstLoadFragment extends BaseFragment<IntroActivity, FragmentFirstLoadBinding> {
    /**
     * Set to true only by FirstLoadSuccessContinuation, once loading has finished successfully.
     */
    public boolean loadStarted;
    public final String tag = "FirstLoadFragment";

    @Override // BaseFragment
    public final FragmentFirstLoadBinding createBinding() {
        View viewInflate = requireActivity().getLayoutInflater().inflate(R.layout.fragment_first_load, null, false);
        int missingId = R.id.intro_prompt;
        // intro_prompt is required to be present but is not passed to the binding.
        if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.intro_prompt)) != null) {
            missingId = R.id.loading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.loading);
            if (progressBar != null) {
                missingId = R.id.retry;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.retry);
                if (appCompatButton != null) {
                    missingId = R.id.tvLog;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvLog);
                    if (appCompatTextView != null) {
                        return new FragmentFirstLoadBinding((ConstraintLayout) viewInflate, progressBar, appCompatButton, appCompatTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override // BaseFragment
    public final String getFragmentTag() {
        return this.tag;
    }

    @Override // BaseFragment
    public final int getTitleRes() {
        // Zero means this screen supplies no title resource.
        return 0;
    }

    public final void startLoading() {
        ProgressBar progressBar = getBinding().loading;
        Intrinsics.checkNotNullExpressionValue(progressBar, "loading");
        ViewUtils.show(progressBar);
        getBinding().tvLog.setText(getString(R.string.first_time_load));
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        // Tying the coroutine to the view lifecycle scope means it is cancelled when the
        // fragment's view is destroyed. IO keeps the network and disk work off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FirstLoadCoroutine(this, null));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The shared FragmentClickListener gets code 2 for this button.
        getBinding().retry.setOnClickListener(new FragmentClickListener(this, 2));
        // Loading starts as soon as the view exists, so the retry button only matters after a
        // success or error result.
        startLoading();
    }
}
