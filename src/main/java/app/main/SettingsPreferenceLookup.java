/*
 * Dispatch object for the settings fragment whose invoke result depends on index. Indexes 0, 1, 4
 * and 5, plus any other index, look up preferences by keys from StringDecryptor and cast them to
 * list, switch or seek-bar types. Index 2 launches the notification permission request and index 3
 * unchecks the persistent-notification switch, and both of these return Unit.
 */
package app.main;

import androidx.preference.ListPreference;
import androidx.preference.SeekBarPreference;
import androidx.preference.TwoStatePreference;

import com.takisoft.preferencex.SwitchPreferenceCompat;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecryptor;

public final class SettingsPreferenceLookup
    extends Lambda
    implements Function0 {

    public final int index;
    public final SettingsFragment owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
        case 0:
            // findPreference returns null when no preference has the key, and casting null
            // succeeds. A preference of a different type would throw ClassCastException instead.
            return (ListPreference) owner.findPreference(StringDecryptor.decrypt(5912029496192494170L));
        case 1:
            return (ListPreference) owner.findPreference(StringDecryptor.decrypt(5912029642221382234L));
        case 2:
            owner.getPermissionLauncher().launch("android.permission.POST_NOTIFICATIONS");
            return Unit.INSTANCE;
        case 3: {
            int defaultIndex = SettingsFragment.DEFAULT_INDEX;
            TwoStatePreference preference = (SwitchPreferenceCompat) owner.getPersistentNotifPreference();
            // If the switch is absent, nothing is unchecked and Unit is still returned.
            if (preference != null) {
                preference.setChecked(false);
            }
            return Unit.INSTANCE;
        }
        case 4:
            return (SwitchPreferenceCompat) owner.findPreference(StringDecryptor.decrypt(5912029569206938202L));
        case 5:
            return (SeekBarPreference) owner.findPreference(StringDecryptor.decrypt(5912029895624452698L));
        default:
            return (SeekBarPreference) owner.findPreference(StringDecryptor.decrypt(5912029835494910554L));
        }
    }

    public SettingsPreferenceLookup(SettingsFragment owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
