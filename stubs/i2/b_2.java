// Stand-in for the Datatransport library's TransportBackend (compile-only).
package i2;

public interface b_2 {
    k2.h_2 a(k2.h_2 event);
}
