// Stand-in for the Datatransport library's EventInternal (compile-only).
package k2;

public final class h_2 {
}
