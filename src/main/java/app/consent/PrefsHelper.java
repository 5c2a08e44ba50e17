/*
 * Gives the app one static access point to its SharedPreferences. The preferences object is built
 * lazily through PreferencesProvider on the first getPreferences call and reused after that. Every
 * getter and setter goes through getPreferences. Each builds its key at call time by calling
 * StringDecryptor.decrypt on a numeric constant, except the permission flag, which uses a literal
 * key. The setters write with apply(), so new values can be read back at once while the disk write
 * finishes in the background.
 */
package app.consent;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import strings.StringDecryptor;

public final class PrefsHelper {

    public static final PrefsHelper INSTANCE;

    /**
     * Built by the static initializer; the first getValue() call runs PreferencesProvider.INSTANCE
     * and caches the result.
     */
    public static final Lazy prefsSupplier;

    // What the servers screen reads the subscription state through.
    public static final class StateFlowAdapter {
        public final BillingManager state;

        public StateFlowAdapter(BillingManager state) {
            this.state = state;
        }
    }

    public static HashSet getStoredStrings() {
        SharedPreferences prefs = getPreferences();
        String s = StringDecryptor.decrypt(5912022095963843162L);
        Set set = prefs.getStringSet(s, new HashSet());
        Intrinsics.checkNotNull(set, StringDecryptor.decrypt(5912029096760535642L));
        // When the key is absent, the new empty HashSet passed as the default is returned.
        // Otherwise the caller gets the set that getStringSet gave back, not a copy made here.
        return (HashSet) set;
    }

    public static String getStoredText() {
        // When the key is missing, the second decrypted constant is returned as the default text.
        return getPreferences().getString(StringDecryptor.decrypt(5912029552027069018L),
                StringDecryptor.decrypt(5912029530552232538L));
    }

    public static int getStoredInt() {
        // Returns 5 when nothing has been stored under this key.
        return getPreferences().getInt(StringDecryptor.decrypt(5912029895624452698L), 5);
    }

    public static SharedPreferences getPreferences() {
        Object obj = prefsSupplier.getValue();
        // Throws NullPointerException if the provider produced null, so callers never receive a
        // null SharedPreferences.
        Intrinsics.checkNotNullExpressionValue(obj, StringDecryptor.decrypt(5912021941345020506L));
        return (SharedPreferences) obj;
    }

    public static void saveStrings(String str, String str2) {
        // Null arguments are rejected before the editor is opened, so neither value is written.
        Intrinsics.checkNotNullParameter(str, StringDecryptor.decrypt(5912028882012170842L));
        Intrinsics.checkNotNullParameter(str2, StringDecryptor.decrypt(5912028705918511706L));
        // Both strings go through one editor and one apply(), so they are stored together.
        getPreferences().edit()
                .putString(StringDecryptor.decrypt(5912028804702759514L), str)
                .putString(StringDecryptor.decrypt(5912026936391985754L), str2)
                .apply();
    }

    public static void setOptionEnabled(boolean z) {
        getPreferences().edit()
                .putBoolean(StringDecryptor.decrypt(5912027859809954394L), z)
                .apply();
    }

    public static void setNotificationsEnabled(boolean z) {
        getPreferences().edit()
                .putBoolean(StringDecryptor.decrypt(5912029569206938202L), z)
                .apply();
    }

    // Records that the notification permission was asked for (its key is not among the hidden ones).
    public static void setRequested(boolean z) {
        getPreferences().edit().putBoolean("notification_permission_requested", z).apply();
    }

    static {
        // The results of these calls are not kept. They run once, during class initialization,
        // before INSTANCE and prefsSupplier are assigned.
        StringDecryptor.decrypt(5912027645061589594L);
        StringDecryptor.decrypt(5912025815405521498L);
        StringDecryptor.decrypt(5912025892714932826L);
        StringDecryptor.decrypt(5912025682261535322L);
        StringDecryptor.decrypt(5912025742391077466L);
        StringDecryptor.decrypt(5912026103168330330L);
        StringDecryptor.decrypt(5912026077398526554L);
        StringDecryptor.decrypt(5912026133233101402L);
        StringDecryptor.decrypt(5912026051628722778L);
        StringDecryptor.decrypt(5912026395226106458L);
        StringDecryptor.decrypt(5912026468240550490L);
        StringDecryptor.decrypt(5912026253492185690L);
        StringDecryptor.decrypt(5912026287851924058L);
        StringDecryptor.decrypt(5912026631449307738L);
        INSTANCE = new PrefsHelper();
        prefsSupplier = LazyKt.lazy(PreferencesProvider.INSTANCE);
    }
}
