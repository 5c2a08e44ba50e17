// Adapter: minified name of Material's SnackbarManager.SnackbarRecord (callback and duration).
package Y3;

import java.lang.ref.WeakReference;

public final class k {
    public final WeakReference<e_2> a;
    public int b;

    public k(int duration, e_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
