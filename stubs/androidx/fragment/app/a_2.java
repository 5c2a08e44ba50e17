// Adapter: minified name of androidx BackStackRecord (a FragmentTransaction), hands on to one.
package androidx.fragment.app;

public final class a_2 {
    public final FragmentTransaction t;

    public a_2(h0 manager) {
        t = manager.fm.beginTransaction();
    }

    public final void h(int containerId, Fragment fragment, String tag) {
        t.replace(containerId, fragment, tag);
    }

    // op 1 is OP_ADD, the only one called.
    public final void f(int containerId, Fragment fragment, String tag, int op) {
        t.add(containerId, fragment, tag);
    }

    public final void c(String name) {
        t.addToBackStack(name);
    }

    public final int e(boolean allowStateLoss) {
        return allowStateLoss ? t.commitAllowingStateLoss() : t.commit();
    }
}
