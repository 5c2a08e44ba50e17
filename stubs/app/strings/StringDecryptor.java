// Stand-in for the hidden string table under another spelling: hands on to strings.StringDecryptor.
package app.strings;

public final class StringDecryptor {
    public static String decrypt(long id) {
        return strings.StringDecryptor.decrypt(id);
    }
}
