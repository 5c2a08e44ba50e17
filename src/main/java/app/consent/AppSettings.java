package app.consent;

/**
 * A switch read when the main screen binds the service: while enabled, the screen is not made the
 * service's UI listener. Off.
 */
public final class AppSettings {
    public static final AppSettings holder = new AppSettings();
    public boolean enabled;

    public final AppSettings get() {
        return this;
    }
}
