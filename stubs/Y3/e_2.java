// Adapter: minified name of the snackbar's SnackbarManager callback; shows and dismisses the real Snackbar.
package Y3;

import com.google.android.gms.internal.ads.Kc;
import com.google.android.material.snackbar.Snackbar;

public final class e_2 extends Snackbar.Callback {
    public final j_2 snackbar;

    public e_2(j_2 snackbar) {
        this.snackbar = snackbar;
        snackbar.real.addCallback(this);
    }

    public final void show(int duration) {
        snackbar.real.setDuration(duration);
        snackbar.real.show();
    }

    @Override
    public void onDismissed(Snackbar bar, int event) {
        Kc.m().dismissed(this);
    }
}
