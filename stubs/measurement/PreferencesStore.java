// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import components.BaseComponent;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import prefs.StringPref;

public final class PreferencesStore extends BaseComponent {
    public SharedPreferences cachedPreferences;
    public AtomicLong firstOpenTime;
    public AtomicLong sessionStart;
    public AtomicReference<Boolean> personalizationPref;
    public AtomicReference<String> referrerPref;
    public AtomicReference<Bundle> defaultEventParams;
    public AtomicBoolean initializedFlag;
    public StringPref identifierPref;
    public StringPref rolloutsPref;

    public SharedPreferences getSharedPreferences() {
        return null;
    }

    public SharedPreferences getDefaultPreferences() {
        return null;
    }

    public ConsentState getConsentState() {
        return null;
    }

    public boolean canSetConsent(int source) {
        return false;
    }

    public void setDeferredCollection(boolean deferred) {
    }

    public SparseArray<Long> getTriggerTimestamps() {
        return null;
    }

    public boolean isSessionExpired(long now) {
        return false;
    }
}
