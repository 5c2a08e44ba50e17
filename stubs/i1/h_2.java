// Stand-in (compile-only) for WorkManager's WorkGenerationalId (a = work spec id), used only by swept-in library code.
package i1;

public final class h_2 {
    public final String a;

    public h_2(String a) {
        this.a = a;
    }
}
