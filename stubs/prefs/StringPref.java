// Stand-in for a Google Analytics measurement internal class: a stored string preference (compile-only).
package prefs;

public final class StringPref {
    public String get() {
        return null;
    }

    public void set(String value) {
    }
}
