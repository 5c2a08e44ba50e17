package app.base;

/** The app's base activity; the activities extend it, so each of its other names fits them. */
public abstract class BaseActivity extends compat.CompatActivity {
}
