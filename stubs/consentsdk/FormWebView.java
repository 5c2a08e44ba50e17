// Stand-in for the UMP consent SDK's form web view: a blank view. When the form is presented the
// stand-in answers for the user (consent given) on the next main-loop turn.
package consentsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class FormWebView extends FrameLayout {
    public final ConsentComponent component;
    public final ConsentWebForm form;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FormWebView(Context context, ConsentComponent component, ConsentWebForm form) {
        super(context);
        this.component = component;
        this.form = form;
    }

    public void sendEvent(String event, String data) {
        if ("UMP_messagePresented".equals(event)) {
            handler.post(form::answer);
        }
    }
}
