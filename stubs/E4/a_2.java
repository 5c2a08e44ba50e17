// Stand-in: minified holder passed to the credentials dialog's listener (z = the VPN service).
package E4;

public final class a_2 {
    public Object z;
}
