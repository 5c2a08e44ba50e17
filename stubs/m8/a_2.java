// Stand-in for the hidden string table under a minified name: hands on to strings.StringDecryptor.
package m8;

public final class a_2 {
    public static String a(long id) {
        return strings.StringDecryptor.decrypt(id);
    }
}
