// Stand-in for the Mobile Ads SDK's AdView as the banner listener names it.
package ui;

import android.content.Context;

public final class BannerHost extends banner.BannerHandle {
    public BannerHost(Context context) {
        super(context);
    }
}
