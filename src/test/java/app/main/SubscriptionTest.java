/*
 * Checks the subscription screen and the paid state. An unpaid user sees three priced plans and
 * stays unpaid after a purchase attempt. A billing error handed to P1_2 shows a toast and returns
 * to the main screen. BillingConnection.setPaidForTest swaps toolbar and drawer items, turns ads
 * off and leaves the banner empty. Toolbar visibility is read through AppTestBase's toolbarItem on
 * the live activity.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.consent.BillingHolder;
import app.consent.ConsentManager;
import app.consent.VpnConnector;
import app.databinding.ProductsBinding;
import billing.BillingConnection;
import com.brilelin.ovpn.activities.MainActivity;
import com.google.android.gms.internal.measurement.P1_2;
import com.sogpt.pixvpn.R;
import results.BillingOutcome;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import support.AppTestBase;

/** Job 8: the subscription screen (unpaid) and the paid state set by the test. */
public class SubscriptionTest extends AppTestBase {
    @Test
    public void unpaidUserSeesThePlansAndThePurchaseEndsUnpaid() throws Exception {
        MainActivity main = startMain();
        // Unpaid, the purchase item shows and the VIP item is hidden.
        assertTrue(toolbarItem(main, R.id.menu_purchase).isVisible());
        assertFalse(toolbarItem(main, R.id.menu_vip).isVisible());
        pick(main, R.id.menu_purchase);
        ProductsBinding plans = ((SubscriptionFragment) main.currentFragment).getBinding();
        assertEquals("1 month: $2.99", plans.monthlyButton.getText().toString());
        assertEquals("6 months: $14.99", plans.semesterlyButton.getText().toString());
        assertEquals("12 months: $24.99", plans.yearlyButton.getText().toString());
        // A GONE loading view means the prices were already loaded when the screen was shown.
        assertEquals(View.GONE, plans.loading.getVisibility());

        plans.yearlyButton.performClick();
        // The purchase flow gets time to answer; the premium flag and both toolbar items must stay
        // as they were before.
        idle(300);
        assertFalse(BillingHolder.getInstance().isPremium);
        assertTrue(toolbarItem(main, R.id.menu_purchase).isVisible());
        assertFalse(toolbarItem(main, R.id.menu_vip).isVisible());
    }

    // The store stand-in ends every flow as cancelled: the flow's error answer is handed to the app's callback.
    @Test
    public void purchaseErrorIsReportedAndLeadsBackToMain() throws Exception {
        MainActivity main = startMain();
        pick(main, R.id.nav_purchase);
        // No purchase flow runs here; the result call alone must produce the toast and the switch
        // to MainFragment.
        new P1_2(main, (SubscriptionFragment) main.currentFragment).onResult(new BillingOutcome(6, "Error"));
        idle(300);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(main.currentFragment instanceof MainFragment);
    }

    @Test
    public void paidStateRemovesAdsAndShowsVip() throws Exception {
        MainActivity main = startMain();
        // The ConsentManager from VpnConnector holds the ad state; ads are on while the user is
        // unpaid.
        ConsentManager ads = VpnConnector.getVpnService();
        assertTrue(ads.adsEnabled);
        // The paid state takes effect on the running activity, so the menu and ad state are
        // checked with no idle or recreation.
        BillingConnection.setPaidForTest(true);
        assertTrue(toolbarItem(main, R.id.menu_vip).isVisible());
        assertFalse(toolbarItem(main, R.id.menu_purchase).isVisible());
        assertFalse(bindingOf(main).navView.getMenu().findItem(R.id.nav_purchase).isVisible());
        assertFalse(ads.adsEnabled);
        assertNull(ads.adLoader);

        pick(main, R.id.menu_vip);
        // In the paid state the VIP item only shows a thank-you toast.
        assertEquals("Thank you for your support!", ShadowToast.getTextOfLatestToast());
        pick(main, R.id.nav_servers);
        ViewGroup banner = ((ServersFragment) main.currentFragment).requireView().findViewById(R.id.banner_ad_layout);
        // The servers screen's banner container has no children in the paid state.
        assertEquals(0, banner.getChildCount());
    }
}
