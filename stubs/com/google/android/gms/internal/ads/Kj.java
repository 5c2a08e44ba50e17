// Stand-in for an AdMob (Google Mobile Ads) internal class: a native ad view renderer (compile-only).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public final class Kj {
    public Views u;
    public Renderer l;

    public ImageView.ScaleType p() {
        return null;
    }

    public static final class Views {
        public View c() {
            return null;
        }

        public Map m() {
            return null;
        }

        public Map p() {
            return null;
        }
    }

    public static final class Renderer {
        public void h(Object source, View view, Map clickable, Map hidden, boolean flag, ImageView.ScaleType scaleType, int mode) {
        }
    }
}
