/*
 * Callback object for MainFragment that fills two roles. As an ActivityResultCallback it forwards
 * a launched activity's result code to onVpnPermissionResult. As the A3.c_2 callback, s receives a
 * task, and when the fragment is still added and task.k() is true, it opens Play Core's dialog
 * wrapper activity with the confirmation intent taken from the task's result.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements A3.c_2, ActivityResultCallback {
    public final MainFragment owner;

    public ReviewFlowListener(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public void onActivityResult(Object activityResult) {
        ActivityResult result = (ActivityResult) activityResult;
        int initialState = MainFragment.INITIAL_STATE;
        String ownerName = m8.a_2.a(5912002231740099162L);
        MainFragment mainFragment = this.owner;
        Intrinsics.checkNotNullParameter(mainFragment, ownerName);
        // Only the result code is passed on; the returned Intent data is ignored.
        mainFragment.onVpnPermissionResult(result.getResultCode());
    }

    @Override // A3.c_2
    public void s(A3.r_2 task) {
        int initialState = MainFragment.INITIAL_STATE;
        String ownerName = m8.a_2.a(5912002064236374618L);
        MainFragment mainFragment = this.owner;
        Intrinsics.checkNotNullParameter(mainFragment, ownerName);
        Intrinsics.checkNotNullParameter(task, m8.a_2.a(5912002034171603546L));
        // The isAdded check guards requireActivity, which throws if the fragment is no longer
        // attached.
        if (mainFragment.isAdded() && task.k()) {
            f4.d_2 manager = (f4.d_2) mainFragment.reviewManager$delegate.getValue();
            Activity activity = mainFragment.requireActivity();
            f4.a_2 flowInfo = (f4.a_2) task.i();
            manager.getClass();
            f4.b_2 reviewInfo = (f4.b_2) flowInfo;
            // When z is set, the wrapper activity is not started and K.h_2.o(null) is called
            // instead.
            if (reviewInfo.z) {
                K.h_2.o(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                // The extras carry the confirmation intent, the current system UI visibility flags
                // and a result receiver wrapping the manager's b and a new A3.g_2 instance.
                intent.putExtra("confirmation_intent", reviewInfo.y);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                A3.g_2 completionSource = new A3.g_2();
                intent.putExtra("result_receiver", new f4.c_2(manager.b, completionSource));
                activity.startActivity(intent);
            }
        }
    }
}
