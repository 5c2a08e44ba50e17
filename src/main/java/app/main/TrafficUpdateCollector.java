/*
 * Coroutine body that writes the captured byte counts, in and out, into the info card's download
 * and upload lines. The values are fixed at construction, so each update needs a new instance.
 */
package app.main;

import android.text.format.Formatter;

import app.databinding.InfoLayoutBinding;
import com.sogpt.pixvpn.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes the traffic totals (bytes in, bytes out) into the info card, on the main thread.
 */
public final class TrafficUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;
    public final long in;
    public final long out;

    public TrafficUpdateCollector(MainFragment fragment, long in, long out, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.in = in;
        this.out = out;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrafficUpdateCollector(fragment, in, out, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TrafficUpdateCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        InfoLayoutBinding info = fragment.getBinding().infoLayout;
        // Each line is the localized label, ": " and the short size, such as "Download: 1.5 MB"
        // for 1,500,000 bytes on recent Android versions.
        info.dataDown.setText(fragment.getString(R.string.download) + ": " + Formatter.formatShortFileSize(fragment.requireContext(), in));
        // requireContext throws if the fragment has been detached by the time this runs.
        info.dataUp.setText(fragment.getString(R.string.upload) + ": " + Formatter.formatShortFileSize(fragment.requireContext(), out));
        return Unit.INSTANCE;
    }
}
