package app.main;

import androidx.preference.TwoStatePreference;

import com.takisoft.preferencex.SwitchPreferenceCompat;

import app.checks.Checks;
import app.consent.PrefsHelper;
import app.core.LazyHolder;
import app.observe.ValueListener;

/**
 * Copies an observed boolean into the persistent-notification switch and into stored preferences.
 */
public final class NotificationToggleListener
    implements ValueListener, androidx.preference.p_2 {

    public final SettingsFragment owner;

    @Override
    public void onChanged(Object value) {
        Boolean checked = (Boolean) value;
        int defaultIndex = SettingsFragment.DEFAULT_INDEX;
        Checks.assertParam("this$0", owner);
        Checks.assertNotNull(checked);
        boolean isEnabled = checked;
        LazyHolder preferenceHolder = owner.persistentNotifPreference;
        // Turning on also clears a separate option flag; turning off leaves that flag as it was.
        if (isEnabled) {
            // A null preference only skips the switch update; the preferences are still written.
            TwoStatePreference preference = (SwitchPreferenceCompat) preferenceHolder.get();
            if (preference != null) {
                preference.setChecked(true);
            }
            PrefsHelper.setNotificationsEnabled(true);
            PrefsHelper.setOptionEnabled(false);
        } else {
            TwoStatePreference preference = (SwitchPreferenceCompat) preferenceHolder.get();
            if (preference != null) {
                preference.setChecked(false);
            }
            PrefsHelper.setNotificationsEnabled(false);
        }
    }

    public NotificationToggleListener(SettingsFragment owner) {
        super();
        this.owner = owner;
    }
}
