/*
 * Base continuation for coroutines with restricted suspension. Its context is fixed to
 * EmptyCoroutineContext, and the constructor rejects a completion whose context is anything else.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {
    public RestrictedContinuationImpl(Continuation continuation2) {
        super(continuation2);
        // A null completion is allowed. A non-null one must report exactly
        // EmptyCoroutineContext.INSTANCE, compared by identity, or IllegalArgumentException is
        // thrown.
        if (continuation2 != null && (continuation2.getContext() == EmptyCoroutineContext.INSTANCE ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
