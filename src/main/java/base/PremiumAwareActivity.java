package base;

/** The app's base activity as the consent code names it: told when the purchase state changes. */
public abstract class PremiumAwareActivity extends ui.BaseActivity {
    public void onPurchaseStateChanged(boolean vipVisible) {
    }
}
