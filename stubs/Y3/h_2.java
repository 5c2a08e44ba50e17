// Adapter: minified name of Material's BaseTransientBottomBar, hands on to the real Snackbar.
package Y3;

import com.google.android.material.snackbar.Snackbar;

public abstract class h_2 {
    public final Snackbar real;

    protected h_2(Snackbar real) {
        this.real = real;
    }

    // dispatchDismiss(event): dismisses the real snackbar.
    public final void a(int event) {
        real.dismiss();
    }
}
