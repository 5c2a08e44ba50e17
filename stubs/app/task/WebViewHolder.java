// Stand-in for an AdMob (Google Mobile Ads) internal class: its WebView subclass (compile-only).
package app.task;

import android.content.Context;
import android.webkit.WebView;

public final class WebViewHolder extends WebView {
    public WebViewHolder(Context context) {
        super(context);
    }
}
