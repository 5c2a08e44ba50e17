// Stand-in for AppUpdateManagerFactory's shared component.
package app.update;

public final class UpdateManagerFactory {
    public static UpdateComponent instance;
}
