// Stand-in for FirebaseApp: c() is getInstance(), b(type) get(type); it serves only the installations component.
package w4;

public final class e_2 {
    private static final e_2 instance = new e_2();

    public static e_2 c() {
        return instance;
    }

    public Object b(Class type) {
        return t5.c_2.instance;
    }
}
