// Adapter: minified name of androidx.lifecycle.LifecycleOwnerKt (f = lifecycleScope).
package androidx.lifecycle;

public final class P_2 {
    public static r_2 f(LifecycleOwner owner) {
        return new r_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
