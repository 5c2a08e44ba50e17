/*
 * Writes a number into the notification counter in the main toolbar. It finds the notifications
 * menu item in the activity's binding, takes that item's action view and the count TextView inside
 * it, and sets the count as text. The body never suspends, so invokeSuspend completes in a single
 * pass.
 */
package app.vpn.main;

import android.view.View;
import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import databinding.ActivityMainBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.brilelin.ovpn.activities.MainActivity;
import com.sogpt.pixvpn.R;

public final class NotificationBadgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $activity;
    /**
     * Count to display, written as its decimal string; for example, 3 is shown as "3".
     */
    public final int $count;

    public NotificationBadgeCoroutine(MainActivity mainActivity, int count, Continuation completion) {
        super(2, completion);
        this.$activity = mainActivity;
        this.$count = count;
    }

    @Override // Function2
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // invoke ignores the value of invokeSuspend and always returns Unit, which matches a body
        // that never suspends.
        NotificationBadgeCoroutine coroutine = (NotificationBadgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Continuation create(java.lang.Object obj, Continuation completion) {
        return new NotificationBadgeCoroutine(this.$activity, this.$count, completion);
    }

    @Override // SuspendLambda
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        ResultKt.throwOnFailure(obj);
        int defaultFlag = MainActivity.STABLE;
        View actionView = ((ActivityMainBinding) this.$activity.getBinding()).toolbar.getMenu().findItem(R.id.menu_notifications).getActionView();
        TextView textView;
        // If the menu item has no action view, or that view has no count field, textView stays
        // null and the text update is skipped without an error.
        if (actionView != null) {
            textView = (TextView) actionView.findViewById(R.id.notifications_count);
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(String.valueOf(this.$count));
        }
        return Unit.INSTANCE;
    }
}
