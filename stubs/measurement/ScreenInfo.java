// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class ScreenInfo {
    public long screenId;
    public String screenName;
    public String screenClass;
}
