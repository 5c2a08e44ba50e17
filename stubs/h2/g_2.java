// Stand-in for the Datatransport library's TransportScheduleCallback (compile-only).
package h2;

public interface g_2 {
    void a(Exception error);
}
