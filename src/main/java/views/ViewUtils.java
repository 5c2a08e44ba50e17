package views;

import android.view.View;

import api.ApiCall;
import http.HttpResponse;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows (VISIBLE) or hides (GONE) a view; awaitCall suspends until an API call answers.
 */
public final class ViewUtils {
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    // Resumes with the HttpResponse, or with the failure when the call fails.
    public static Object awaitCall(ApiCall call, Continuation continuation) {
        SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        call.call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                safe.resumeWith(new HttpResponse(response));
            }

            @Override
            public void onFailure(Call c, Throwable error) {
                safe.resumeWith(ResultKt.createFailure(error));
            }
        });
        return safe.getOrThrow();
    }
}
