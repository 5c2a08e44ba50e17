// Stand-in: minified Play Core result receiver; completes the review flow's task when the dialog answers.
package f4;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import A3.g_2;

public final class c_2 extends ResultReceiver {
    public final g_2 source;

    public c_2(Handler handler, g_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
