// Adapter: minified name of Material's Snackbar, built through Snackbar.make; fields as the inlined code reads them.
package Y3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

public final class j_2 extends h_2 {
    public static final int[] C = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup i;
    public final AccessibilityManager A;
    public final e_2 t;
    public int k;
    public boolean B;

    /**
     * Ignores content and contentViewCallback and uses the bar from Snackbar.make, while
     * Material's constructor hosts the given content view.
     */
    public j_2(Context context, ViewGroup parent, View content, Object contentViewCallback) {
        super(Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE));
        i = (ViewGroup) real.getView();
        A = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        t = new e_2(this);
    }
}
