/*
 * Builds an object on demand for a servers fragment, chosen by a fixed index. Index 0 yields a
 * servers list adapter bound to the fragment's context, and any other index yields the
 * notification data-access object from the app database. Both branches call requireContext, so
 * invoke must run while the fragment is attached, or it throws IllegalStateException.
 */
package app.main;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brilelin.ovpn.data.db.AppDB;

import app.callbacks.FragmentFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import common.CompanionHolder;
import kotlin.jvm.internal.Lambda;
import app.list.ServersAdapter;

public final class AdapterFactory
    extends Lambda
    implements Function0 {

    public final int index;
    public final ServersFragment owner;

    @Override
    public final Object invoke() {
        switch (index) {
        case 0: {
            Fragment fragment = owner;
            Context ctx = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
            // The callback wraps the same fragment with selector 7, and the adapter receives it
            // together with the context.
            FragmentFunction callback = new FragmentFunction(fragment, 7);
            return new ServersAdapter(ctx, callback);
        }
        default: {
            CompanionHolder migrationHelper = AppDB.migrationHelper;
            Context ctx2 = owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext(...)");
            return migrationHelper.getDatabase(ctx2).notificationDao();
        }
        }
    }

    public AdapterFactory(ServersFragment owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
