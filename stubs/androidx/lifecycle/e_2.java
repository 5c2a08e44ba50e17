// Adapter: minified name of androidx.lifecycle.DefaultLifecycleObserver (its six callbacks, by owner).
package androidx.lifecycle;

public interface e_2 {
    void a(w_2 owner);

    void d(w_2 owner);

    void g(w_2 owner);

    void i(w_2 owner);

    void m(w_2 owner);

    void p(w_2 owner);
}
