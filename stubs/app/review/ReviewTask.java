// Stand-in for Play Core's review request tasks: kind 1 runs the request (kind 0), which answers
// with a review flow whose confirmation leads to PlayCoreDialogWrapperActivity, as a Play Store would.
package app.review;

import android.app.PendingIntent;
import android.content.Intent;

import app.tasks.PlayTaskSource;

public final class ReviewTask implements Runnable {
    public final Object owner;
    public final PlayTaskSource source;
    public final Object next;
    public final int kind;

    public ReviewTask(Object owner, PlayTaskSource source, Object next, int kind) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Runnable) next).run();
            return;
        }
        ReviewService service = (ReviewService) owner;
        PendingIntent intent = PendingIntent.getActivity(service.context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        source.trySetResult(new f4.b_2(intent, false));
    }
}
