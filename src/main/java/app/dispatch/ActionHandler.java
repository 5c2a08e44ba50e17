/*
 * Declares callbacks for a bound view and for start and stop events.
 */
package app.dispatch;

import android.view.View;

public interface ActionHandler {
    public void onViewBound(View v);

    public void onStart();
    public void onStop();
}
