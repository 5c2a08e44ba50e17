package app.main;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import app.vpn.core.ConnectionLevel;
import billing.BillingConnection;
import com.brilelin.ovpn.activities.MainActivity;
import com.sogpt.pixvpn.R;
import databinding.ActivityMainBinding;
import openvpn.StatusTracker;


import org.robolectric.Robolectric;

import support.AppTestBase;

/** The main screen as the phone shows it, for the settings, subscription, consent and ads tests. */
public abstract class ScreenTestBase extends AppTestBase {
    protected static MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        return main;
    }

    protected static ActivityMainBinding bindingOf(MainActivity main) {
        return (ActivityMainBinding) main.getBinding();
    }

    protected static MenuItem toolbarItem(MainActivity main, int id) {
        return bindingOf(main).toolbar.getMenu().findItem(id);
    }

    /** Picks an item of the drawer (nav_*) or of the toolbar (menu_*). */
    protected static void pick(MainActivity main, int id) throws Exception {
        if (!bindingOf(main).navView.getMenu().performIdentifierAction(id, 0)) {
            bindingOf(main).toolbar.getMenu().performIdentifierAction(id, 0);
        }
        idle(300);
    }

    /** Opens the servers screen from the drawer and picks the row (0 is the automatic choice). */
    protected static void pickServer(MainActivity main, int row) throws Exception {
        pick(main, R.id.nav_servers);
        RecyclerView list = ((ServersFragment) main.currentFragment).requireView().findViewById(R.id.servers_list);
        waitUntil(() -> list.getAdapter().getItemCount() > row, 5000);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        list.getChildAt(row).performClick();
        idle(500);
    }

    /** Connects from the main screen's button as a paid user (unpaid connect throws, see README). */
    protected MainFragment connectAsPaid(MainActivity main) throws Exception {
        BillingConnection.setPaidForTest(true);
        MainFragment fragment = (MainFragment) main.currentFragment;
        fragment.requireView().findViewById(R.id.connect).performClick();
        idle(300);
        deliverServiceStarts();
        waitUntil(() -> StatusTracker.lastLevel == ConnectionLevel.LEVEL_CONNECTED, 5000);
        idle(300);
        return fragment;
    }
}
