// Stand-in for the app's hidden string table: a stable opaque text per id (its digits); decodes nothing.
package strings;

public final class StringDecryptor {
    public static String decrypt(long id) {
        return String.valueOf(id);
    }

    public static String a(long id) {
        return decrypt(id);
    }
}
