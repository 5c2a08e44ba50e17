// Stand-in for the Datatransport library's scheduled persist task (compile-only).
package P5;

public final class b_2 implements Runnable {
    public b_2(Object scheduler, Object transportContext, Object event, int kind) {
    }

    @Override
    public void run() {
    }
}
