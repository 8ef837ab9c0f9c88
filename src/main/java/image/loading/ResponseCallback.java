/*
 * Bridges an asynchronous HTTP call into a coroutine continuation. A response resumes it with the
 * Response, a failure resumes it with the exception wrapped as a failure result, and invoke
 * cancels the call.
 */
package image.loading;

import http.Call;
import http.Callback;
import http.Response;

import connection.RealCall;

import result.ResultKt;
import function.Function1Callback;

import java.io.IOException;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import core.Unit;

public final class ResponseCallback implements Callback, Function1Callback {
    public final Call call;
    public final CancellableContinuation continuation;

    @Override // http.Callback
    public final void onFailure(Call call, IOException e) {
        // A failure reported for a call that was already canceled leaves the continuation
        // unresumed.
        if (!((RealCall) call).canceled) {
            this.continuation.resumeWith(ResultKt.toFailure(e));
        }
    }

    @Override // http.Callback
    public final void onResponse(Call call, Response response) {
        this.continuation.resumeWith(response);
    }

    public ResponseCallback(RealCall realCall, CancellableContinuationImpl cancellableContinuationImpl) {
        this.call = realCall;
        this.continuation = cancellableContinuationImpl;
    }

    @Override // function.Function1Callback
    public final Object invoke(Object obj) {
        // Any Throwable from cancel is ignored, so invoke always returns Unit.
        try {
            ((RealCall) this.call).cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
