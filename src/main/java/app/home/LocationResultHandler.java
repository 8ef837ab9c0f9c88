/*
 * Bridges a task's success and failure listeners to one callback. A success passes the task result
 * straight to the callback, and a failure passes null, so the callback sees a failure the same way
 * as a null result. Both branches of each switch do the same thing, so kind does not change
 * behaviour.
 */
package app.home;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

import functions.Function1Callback;

public final class LocationResultHandler implements OnSuccessListener, OnFailureListener {
    public final int kind;
    public final Function1Callback callback;

    @Override
    public void onFailure(Exception it) {

        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$onLocation");
                Intrinsics.checkNotNullParameter(it, "it");
                // The exception itself is not forwarded; only null reaches the callback.
                this.callback.invoke((Object)null);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$onLocation");
                Intrinsics.checkNotNullParameter(it, "it");
                this.callback.invoke((Object)null);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {

        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                this.callback.invoke(result);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                this.callback.invoke(result);
                return;
        }
    }

    public LocationResultHandler(int kind, Function1Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

}
