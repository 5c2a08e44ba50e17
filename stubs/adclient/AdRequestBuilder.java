// Stand-in for an AdMob (Google Mobile Ads) internal class: builds the parcel of an ad request (compile-only).
package adclient;

import android.content.Context;

public final class AdRequestBuilder {
    public static Object build(Context context, ConfigRequest request) {
        return null;
    }
}
