// Stand-in for the native-ads TemplateView (not served): an empty frame that holds no real ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public Object nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(Object ad) {
        nativeAd = ad;
    }

    public void destroyNativeAd() {
        nativeAd = null;
    }
}
