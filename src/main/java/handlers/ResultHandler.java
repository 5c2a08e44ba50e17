package handlers;

import androidx.activity.result.ActivityResultCallback;
import com.brilelin.ovpn.activities.MainActivity;

/**
 * The in-app update flow's answer (kind 6): the update manager follows the flow itself.
 */
public final class ResultHandler implements ActivityResultCallback {
    public final MainActivity activity;
    public final int kind;

    public ResultHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
