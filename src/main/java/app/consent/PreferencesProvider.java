/*
 * Returns the app's default SharedPreferences: the private (mode 0) file named after the package
 * plus "_preferences". The application context is looked up on each call; if Application.instance
 * is not set yet, an uninitialized-property exception is thrown.
 */
package app.consent;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import com.brilelin.ovpn.Application;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferencesProvider extends Lambda implements Function0 {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider(0);

    public PreferencesProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Context context = Application.instance;
        if (context != null) {
            return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }
}
