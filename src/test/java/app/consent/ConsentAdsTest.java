/*
 * Robolectric tests of the consent flow and ad placement in MainActivity, driven through
 * AppTestBase's startMain, pick, pickServer and connectAsPaid helpers. Consent state is read back
 * from the User Messaging Platform's ConsentInformation. Dialogs and ad objects are compared by
 * identity with fields of what VpnConnector.getVpnService returns, used here as ConsentManager. A
 * failed assertSame or a passing assertNotSame shows that a form or ad was replaced after use. The
 * rewarded-ad test also moves the shadow system clock to check the time-left countdown.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;

import app.databinding.MainBinding;
import app.main.MainFragment;
import app.main.ServersFragment;
import app.main.SettingsFragment;
import billing.BillingConnection;
import com.brilelin.ovpn.activities.MainActivity;
import com.google.android.gms.internal.ads.Dc;
import com.google.android.gms.internal.ads.H9;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.UserMessagingPlatform;
import com.sogpt.pixvpn.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import ui.BannerHost;

import support.AppTestBase;

/** Job 10 (consent and ads through the stand-ins) and job 9's "more time" through the rewarded ad. */
public class ConsentAdsTest extends AppTestBase {
    /**
     * Read afresh on each call, so every assert sees the state the app code last wrote.
     */
    private static ConsentInformation consent() {
        return UserMessagingPlatform.getConsentInformation(context());
    }

    @Test
    public void firstStartAsksForConsentThroughTheForm() throws Exception {
        // Precondition: nothing is stored yet, so startMain has to go through the consent form.
        assertEquals(ConsentStatus.UNKNOWN, consent().getConsentStatus());
        startMain();
        Dialog form = ShadowDialog.getLatestDialog();
        // The latest dialog must be the form the consent object holds. By the time startMain
        // returns it is closed and consent is recorded.
        assertSame(form, VpnConnector.getVpnService().consentForm.dialog);
        assertFalse(form.isShowing());
        assertEquals(ConsentStatus.OBTAINED, consent().getConsentStatus());
        assertTrue(VpnConnector.getVpnService().getState().granted);
    }

    @Test
    public void privacyOptionsResetConsentAndAskAgain() throws Exception {
        MainActivity main = startMain();
        Dialog first = ShadowDialog.getLatestDialog();
        pick(main, R.id.nav_settings);
        Preference reset = ((SettingsFragment) main.currentFragment).findPreference("reset_gdpr");
        assertTrue(reset.isShown());
        // The reset clears consent at once; the new form appears only after queued work runs,
        // hence the idle before the dialogs are compared.
        reset.performClick();
        assertEquals(ConsentStatus.UNKNOWN, consent().getConsentStatus());
        idle(100);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertEquals(ConsentStatus.OBTAINED, consent().getConsentStatus());
    }

    @Test
    public void privacyOptionsHiddenWhenConsentIsNotRequired() throws Exception {
        // commit() writes NOT_REQUIRED synchronously before the app starts, so startMain skips the
        // form and no dialog is ever created.
        context().getSharedPreferences("consent_sdk", 0).edit().putInt("consent_status", ConsentStatus.NOT_REQUIRED).commit();
        MainActivity main = startMain();
        assertNull(ShadowDialog.getLatestDialog());
        pick(main, R.id.nav_settings);
        assertFalse(((SettingsFragment) main.currentFragment).findPreference("ads_category").isVisible());
    }

    @Test
    public void bannerOnServersAndInterstitialOnServerChange() throws Exception {
        MainActivity main = startMain();
        ConsentManager ads = VpnConnector.getVpnService();
        // Holds the object loaded at start, so the test can show later that it was replaced.
        H9 interstitial = ads.adLoader;
        assertNotNull(interstitial);
        pick(main, R.id.nav_servers);
        ViewGroup banner = ((ServersFragment) main.currentFragment).requireView().findViewById(R.id.banner_ad_layout);
        assertTrue(banner.getChildAt(0) instanceof BannerHost);

        pickServer(main, 1);
        assertTrue(main.currentFragment instanceof MainFragment);
        // shown, then the next one is loaded in its place
        assertNotSame(interstitial, ads.adLoader);
        // After the server change the replacement object is already in adLoader.
        assertFalse(ads.isFormLoading);
    }

    @Test
    public void moreTimeThroughTheRewardedAd() throws Exception {
        MainActivity main = startMain();
        pickServer(main, 1);
        MainBinding screen = connectAsPaid(main).getBinding();
        // While paid, the time-left text stays hidden.
        assertEquals(View.GONE, screen.timeLeft.getVisibility());
        // Billing turns unpaid only after connecting, so the following clicks act on a running
        // unpaid session.
        BillingConnection.setPaidForTest(false);

        // none loaded yet: the time is given all the same and a rewarded ad is loaded
        screen.moreTime.performClick();
        idle(100);
        assertEquals("Time left: 00:30:00", screen.timeLeft.getText().toString());
        Dc rewarded = VpnConnector.getVpnService().adManager;
        assertNotNull(rewarded);
        // 10.5 s on the clock: 30:00 minus 10.5 s leaves 29:49.5, which the next tick shows as
        // 00:29:49.
        ShadowSystemClock.advanceBy(Duration.ofMillis(10500));
        idle(100);
        assertEquals("Time left: 00:29:49", screen.timeLeft.getText().toString());

        // Second click: the time resets to 30:00 again, and adManager ends up holding a newly
        // loaded object in place of the first.
        screen.moreTime.performClick();
        idle(100);
        assertEquals("Time left: 00:30:00", screen.timeLeft.getText().toString());
        assertNotSame(rewarded, VpnConnector.getVpnService().adManager);
    }
}
