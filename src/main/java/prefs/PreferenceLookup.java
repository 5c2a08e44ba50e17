/*
 * Broadcast receiver bound to one MainActivity. Each broadcast it gets launches a
 * NotificationCountCoroutine in the activity's lifecycle scope on the IO dispatcher. The count
 * work therefore runs off the main thread and is cancelled along with that scope when the activity
 * is destroyed.
 */
package prefs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import app.vpn.main.NotificationCountCoroutine;
import com.brilelin.ovpn.activities.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * MainActivity's local receiver (kind 3): a new push message recounts the toolbar badge.
 */
public final class PreferenceLookup extends BroadcastReceiver {
    public final MainActivity activity;
    public final int kind;

    public PreferenceLookup(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The context and intent are not read, so any broadcast delivered here triggers exactly
        // one recount.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new NotificationCountCoroutine(activity, null));
    }
}
