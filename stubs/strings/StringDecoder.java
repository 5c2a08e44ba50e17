// Stand-in for the hidden string table under another spelling: hands on to StringDecryptor.
package strings;

public final class StringDecoder {
    public static String decode(long id) {
        return StringDecryptor.decrypt(id);
    }
}
