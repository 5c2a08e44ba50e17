package app.init;

import com.brilelin.ovpn.data.db.AppDB;

import app.main.NotificationsFragment;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of the notifications screen. Kind 7 (the only one) gives the notification DAO;
 * it must run after the fragment is attached.
 */
public final class ViewInitializer implements Function0<Object> {
    public final NotificationsFragment owner;
    public final int kind;

    public ViewInitializer(NotificationsFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return AppDB.migrationHelper.getDatabase(owner.requireContext()).notificationDao();
    }
}
