// Stand-in for the Datatransport library's TransportContext (compile-only): a is the backend name.
package k2;

public final class i_2 {
    public String a;
}
