/*
 * Builds the settings screen from R.xml.preferences, fills the list preferences with entries and
 * values, and keeps summaries in step with stored SharedPreferences values. Preferences are
 * fetched lazily through SettingsPreferenceLookup, and each update*Summary method reads the
 * current value and writes the summary, both from onCreatePreferencesFix and from
 * onSharedPreferenceChanged. That listener is registered in onResume and removed in onPause, so
 * summaries and side effects such as theme, language and notification changes follow only edits
 * made while the fragment is resumed. Taps on a few keys open system screens, the subscription
 * page or reset consent.
 */
package app.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.content.res.Resources
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.core.os.ConfigurationCompat
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SeekBarPreference
import app.base.TitledFragment
import app.consent.ConsentManager
import app.consent.LanguageNames
import app.consent.NotificationHelper
import app.consent.PrefsHelper
import app.consent.ThemeMode
import app.consent.VpnConnector
import app.locale.LocaleHelper
import app.strings.StringDecryptor
import app.vpn.VpnState
import com.brilelin.ovpn.activities.MainActivity
import com.brilelin.ovpn.data.models.Server
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.sogpt.pixvpn.R
import com.takisoft.preferencex.PreferenceCategory
import com.takisoft.preferencex.PreferenceFragmentCompat
import com.takisoft.preferencex.SwitchPreferenceCompat
import java.util.Locale

/**
 * Acts as its own SharedPreferences listener, so this same instance is registered in onResume and
 * unregistered in onPause.
 */
class SettingsFragment() : PreferenceFragmentCompat(), TitledFragment,
    OnSharedPreferenceChangeListener {

    override fun toString(): String = tagName

    val logTag: String = "PreferencesFragment"

    override val tagName: String
        get() = logTag

    override val titleResId: Int = R.string.settings

    /**
     * Resolved on first access, which in onCreatePreferencesFix comes only after
     * setPreferencesFromResource; lazy keeps the returned value, null included, for this fragment
     * instance.
     */
    val displayModePreference by lazy {
        SettingsPreferenceLookup(this, 1)()
    }

    /**
     * Formats the stored auto-mode value through Server.getAutoModeString; the key is the same one
     * onSharedPreferenceChanged routes here, and nothing happens if the preference is absent.
     */
    fun updateAutoModeSummary() {
        (autoModePreference as ListPreference?)?.let { pref ->
            pref.summary = getString(
                R.string.auto_mode_summary,
                Server.getAutoModeString(
                    requireContext(),
                    PrefsHelper.getPreferences().getString(
                        StringDecryptor.decrypt(5912029496192494170L),
                        StringDecryptor.decrypt(5912029590681774682L)
                    )
                )
            )
        }
    }

    val autoModePreference by lazy {
        SettingsPreferenceLookup(this, 0)()
    }

    /**
     * Maps the mode through ThemeMode.MODES to a label resource; a mode missing from the map falls
     * back to R.string.default_mode.
     */
    fun updateDisplayModeSummary(mode: String?) {
        (displayModePreference as ListPreference?)?.let { pref ->
            pref.summary = getString(
                R.string.display_mode_summary,
                getString(ThemeMode.MODES.get(mode) ?: R.string.default_mode)
            )
        }
    }

    /**
     * The count shown comes from PrefsHelper.getStoredInt, not from a key read in this fragment.
     */
    fun updateReconnectRetriesSummary() {
        (reconnectRetriesPreference as SeekBarPreference?)?.let { pref ->
            pref.summary = getString(
                R.string.reconnect_retries_summary,
                PrefsHelper.getStoredInt()
            )
        }
    }

    val reconnectRetriesPreference by lazy {
        SettingsPreferenceLookup(this, 5)()
    }

    /**
     * Reads the same key that onSharedPreferenceChanged routes here; if it was never stored, the
     * summary shows 8.
     */
    fun updateReconnectTimeoutSummary() {
        (reconnectTimeoutPreference as SeekBarPreference?)?.let { pref ->
            pref.summary = getString(
                R.string.reconnect_timeout_summary,
                PrefsHelper.getPreferences().getInt(StringDecryptor.decrypt(5912029835494910554L), 8)
            )
        }
    }

    val reconnectTimeoutPreference by lazy {
        SettingsPreferenceLookup(this, 6)()
    }

    /**
     * Inflation must come first because every findPreference and lazy lookup below searches the
     * inflated tree.
     */
    override fun onCreatePreferencesFix(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        updateReconnectTimeoutSummary()
        updateReconnectRetriesSummary()
        (activity as MainActivity).let { activity ->
            StringDecryptor.decrypt(5911999293982468698L).also {
                VpnConnector.getVpnService()
                // The ads settings are shown unless consent is reported as not required
                if (UserMessagingPlatform.getConsentInformation(activity).consentStatus !=
                    ConsentInformation.ConsentStatus.NOT_REQUIRED
                ) {
                    // These items are only ever made visible here, never hidden, so when consent
                    // is not required they keep the visibility set in the XML.
                    findPreference<PreferenceCategory>("ads_category")?.isVisible = true
                    findPreference<Preference>("reset_gdpr")?.isVisible = true
                }
            }
        }
        // Names and codes are both built from LanguageNames.supportedLanguages in the same order,
        // so entry i and entry value i describe the same language, as ListPreference requires.
        findPreference<ListPreference>(StringDecryptor.decrypt(5912029552027069018L))?.let { pref ->
            pref.entries = LanguageNames.supportedLanguages
                .map { code -> LanguageNames.getLanguageName(requireContext(), code) }
                .toTypedArray()
        }
        findPreference<ListPreference>(StringDecryptor.decrypt(5912029552027069018L))?.let { pref ->
            pref.entryValues = LanguageNames.supportedLanguages.toTypedArray()
        }
        // The summary names the language from PrefsHelper.getStoredText, not the list's own
        // selected value.
        findPreference<ListPreference>(StringDecryptor.decrypt(5912029552027069018L))?.let { pref ->
            pref.summary = getString(
                R.string.lang_summary,
                LanguageNames.getLanguageName(requireContext(), PrefsHelper.getStoredText()),
            )
        }
        (autoModePreference as ListPreference?)?.let { pref ->
            pref.entries = Server.getAutoModeEntries(requireContext())
        }
        (autoModePreference as ListPreference?)?.let { pref ->
            pref.entryValues = Server.getAutoModeValues()
        }
        updateAutoModeSummary()
        (displayModePreference as ListPreference?)?.let { pref ->
            pref.entries = ThemeMode.MODES
                .map { entry -> requireContext().getString(entry.value) }
                .toTypedArray()
        }
        (displayModePreference as ListPreference?)?.let { pref ->
            pref.entryValues = ThemeMode.MODES.keys.toTypedArray()
        }
        // The display-mode summary is written only when the stored string, with its fallback, is
        // non-null; the theme itself is not applied here.
        PrefsHelper.getPreferences().getString(
            StringDecryptor.decrypt(5912029642221382234L),
            StringDecryptor.decrypt(5912029723825760858L)
        )?.let { updateDisplayModeSummary(it) }
        (persistentNotifPreference as SwitchPreferenceCompat?)?.let { pref ->
            pref.onPreferenceChangeListener = NotificationToggleListener(this)
        }
    }

    val persistentNotifPreference by lazy {
        SettingsPreferenceLookup(this, 4)()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume; changes made while paused never reach
        // onSharedPreferenceChanged.
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * Handled keys return true to mark the click consumed, even when no activity is attached and
     * nothing was started; other keys go to the superclass.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "my_subscriptions" -> {
                activity?.apply {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            "https://play.google.com/store/account/subscriptions?package=$packageName".toUri()
                        )
                    )
                }
                return true
            }

            "go_to_vpn_settings" -> {
                activity?.apply {
                    try {
                        // If no app handles the VPN settings action, a short toast is shown
                        // instead.
                        startActivity(Intent("android.settings.VPN_SETTINGS"))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(this, R.string.no_app_event, Toast.LENGTH_SHORT).show()
                    }
                }
                return true
            }

            "reset_gdpr" -> {
                (activity as MainActivity).also { activity ->
                    StringDecryptor.decrypt(5911999324047239770L)
                    // This branch casts the activity directly, so it requires an attached
                    // MainActivity.
                    ConsentManager.resetConsent(
                        VpnConnector.getVpnService(),
                        activity
                    )
                }
                return true
            }

            "go_to_info_page_key" -> {
                activity?.apply {
                    try {
                        // Falls back to the general app list when the details screen for this
                        // package can't be opened.
                        startActivity(
                            Intent(
                                "android.settings.APPLICATION_DETAILS_SETTINGS",
                                "package:$packageName".toUri()
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        startActivity(Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"))
                    }
                }
                return true
            }
        }
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires; the granted flag goes to NotificationToggleListener.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        NotificationToggleListener(this)
    )

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Keys are compared in order against the branch strings; a null key, or any other key, matches
     * no branch and does nothing.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        when (key) {
            // Refreshes the summary and applies the theme at once; an unset value is read as
            // "default".
            StringDecryptor.decrypt(5912029642221382234L) -> sharedPreferences.getString(StringDecryptor.decrypt(5912029642221382234L), "default").let {
                updateDisplayModeSummary(it)
                ThemeMode.applyTheme(it)
            }

            // A language change rebuilds the activity, so this branch requires the host to be
            // MainActivity and ends with recreate.
            StringDecryptor.decrypt(5912029552027069018L) -> (activity as MainActivity).let { activity ->
                val language = sharedPreferences.getString(StringDecryptor.decrypt(5912029552027069018L), StringDecryptor.decrypt(5912029530552232538L))
                // Blank or the default value follows the system locale from Resources.getSystem(),
                // not the app configuration, which may already be overridden. An empty locale list
                // falls back to Locale.getDefault().
                val locale = if (language.isNullOrBlank() || language == StringDecryptor.decrypt(5912029530552232538L)) {
                    ConfigurationCompat.getLocales(
                        Resources.getSystem().configuration
                    ).let {
                        if (it.isEmpty) Locale.getDefault() else it.get(0)!!
                    }
                } else {
                    // A stored code is used as the language only, so for example "fr" gives a
                    // locale with an empty country.
                    Locale(language)
                }
                StringDecryptor.decrypt(5911974636575222362L)
                // Language and country go into a private preferences file named after
                // LocaleHelper's class; apply updates memory at once and disk later, so the
                // recreated activity in this process already sees them.
                activity.getSharedPreferences(LocaleHelper::class.java.name, 0).edit()
                    .putString("Locale.Helper.Selected.Language", locale.getLanguage())
                    .putString("Locale.Helper.Selected.Country", locale.getCountry())
                    .apply()
                // The locale is set process-wide, on the activity and on its localeDelegate before
                // recreate, which destroys this fragment, so recreate has to stay last.
                Locale.setDefault(locale)
                LocaleHelper.applyLocale(activity, locale)
                activity.localeDelegate.z_3 = locale
                activity.recreate()
            }

            StringDecryptor.decrypt(5912029569206938202L) -> sharedPreferences.getBoolean(
                StringDecryptor.decrypt(5912029569206938202L),
                true
            ).also {
                // Turning the switch on posts the notification with MainActivity as its target.
                if (it) {
                    NotificationHelper.showNotification(
                        requireContext(),
                        MainActivity::class.java
                    )
                } else {
                    val context = requireContext()
                    // Turning it off cancels notification id 6 only when VpnState is not active;
                    // while active, the notification is left in place.
                    if (!VpnState.isActive()) {
                        NotificationManagerCompat.from(context).cancel(6)
                    }
                }
            }

            // Each reconnect or auto-mode change rewrites only its own summary; nothing else is
            // applied.
            StringDecryptor.decrypt(5912029835494910554L) -> updateReconnectTimeoutSummary()
            StringDecryptor.decrypt(5912029895624452698L) -> updateReconnectRetriesSummary()
            StringDecryptor.decrypt(5912029496192494170L) -> updateAutoModeSummary()
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
