package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * The notification-permission answer (kind 15): nothing follows from it, either way.
 */
public final class PermissionCallback implements ActivityResultCallback {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object granted) {
    }
}
