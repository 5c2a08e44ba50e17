// Stand-in for the hidden string table under another spelling: hands on to strings.StringDecryptor.
package secure;

public final class Strings {
    public static String decode(long id) {
        return strings.StringDecryptor.decrypt(id);
    }
}
