// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class Flags {
    public static Flag TRIGGER_URIS;
    public static Flag MANIFEST_CONSENT_STATUS;
    public static Flag CONSENT_APPLY_NOW;
}
