package ui;

/** The app's base activity as the consent code names it (see base.BaseActivity). */
public abstract class BaseActivity extends base.BaseActivity {
}
