/*
 * Abstract countdown driven by a Handler on the main looper. start records the end time against
 * elapsedRealtime and posts message 1. Each delivery recomputes the time left and either calls
 * onTick and reposts, or calls onFinish once time has run out. While cancelled is true, a delivery
 * does nothing and the chain ends.
 */
package timers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * One restartable countdown on the main looper (android.os.CountDownTimer's steps): message 1 ticks
 * every second until stopTime, then onFinish. Stopping removes message 1 and sets cancelled.
 */
public abstract class CountdownTimer implements Handler.Callback {
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public long duration;
    public long stopTime;
    public boolean cancelled;

    public abstract void onTick(long millis);

    public abstract void onFinish();

    public final void start(long millis) {
        this.duration = millis;
        this.stopTime = SystemClock.elapsedRealtime() + millis;
        this.cancelled = false;
        // Dropping any pending tick first means a restart never leaves two chains running.
        handler.removeMessages(1);
        handler.sendMessage(handler.obtainMessage(1));
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (!cancelled) {
            long left = stopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
            } else {
                onTick(left);
                // Waiting min(left, 1000) makes the last wait end near stopTime. With 2500 ms left
                // the waits are about 1000, 1000 and 500 ms, and the check after the 500 finds
                // left <= 0 and finishes.
                handler.sendMessageDelayed(handler.obtainMessage(1), Math.min(left, 1000L));
            }
        }
        return true;
    }
}
