// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
