// Stand-in for the Mobile Ads SDK's background ad-load task (compile-only: its flags are off).
package adtasks;

import android.content.Context;

import adrequest.AdRequestBase;

public final class AdLoadTask implements Runnable {
    public AdLoadTask(Context context, String adUnitId, AdRequestBase request, Object callback, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
