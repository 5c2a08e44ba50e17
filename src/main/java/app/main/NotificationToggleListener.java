/*
 * Links the persistent-notification switch in settings to the runtime notification permission and
 * to the stored notification flags. onPreferenceChange either accepts the new switch value or, in
 * the permission case, vetoes it and starts a request. onActivityResult forwards the boolean grant
 * result to onChanged, which sets the switch and the flags from that one value.
 */
package app.main;

import androidx.preference.TwoStatePreference;

import com.takisoft.preferencex.SwitchPreferenceCompat;

import kotlin.jvm.internal.Intrinsics;
import app.consent.PrefsHelper;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.preference.Preference;

public final class NotificationToggleListener
    implements ActivityResultCallback<Boolean>, Preference.OnPreferenceChangeListener {

    public final SettingsFragment owner;

    public void onChanged(Object value) {
        Boolean checked = (Boolean) value;
        int defaultIndex = SettingsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // This throws if a null result arrives, before the value is unboxed into a boolean.
        Intrinsics.checkNotNull(checked);
        boolean isEnabled = checked;
        Object preferenceHolder = owner.getPersistentNotifPreference();
        if (isEnabled) {
            TwoStatePreference preference = (SwitchPreferenceCompat) preferenceHolder;
            if (preference != null) {
                preference.setChecked(true);
            }
            PrefsHelper.setNotificationsEnabled(true);
            // A grant turns a second stored option off together with enabling notifications; a
            // denial leaves that option as it was.
            PrefsHelper.setOptionEnabled(false);
        } else {
            TwoStatePreference preference = (SwitchPreferenceCompat) preferenceHolder;
            if (preference != null) {
                preference.setChecked(false);
            }
            PrefsHelper.setNotificationsEnabled(false);
        }
    }

    @Override
    public void onActivityResult(Boolean granted) {
        onChanged(granted);
    }

    // Turning the switch on without the notification permission (API 33+) asks for it first; the
    // answer comes back to onChanged.
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // checkSelfPermission returns 0 when the permission is granted, so any other value leads
        // to the request.
        if (Boolean.TRUE.equals(newValue) && Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                owner.requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
            // Index 3 unchecks the switch before index 2 launches the request. Returning false
            // stops the preference from storing the true value.
            new SettingsPreferenceLookup(owner, 3).invoke();
            new SettingsPreferenceLookup(owner, 2).invoke();
            return false;
        }
        return true;
    }

    public NotificationToggleListener(SettingsFragment owner) {
        super();
        this.owner = owner;
    }
}
