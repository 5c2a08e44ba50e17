package compat;

/** The app's base activity as the settings listener names it (see base.BaseActivity). */
public abstract class CompatActivity extends base.PremiumAwareActivity {
}
