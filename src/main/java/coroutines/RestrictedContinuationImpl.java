package coroutines;

import coroutinecontext.Continuation2;
import coroutinecontext.CoroutineContext;
import coroutinecontext.EmptyContext;

public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {
    public RestrictedContinuationImpl(Continuation2 continuation2) {
        super(continuation2);
        // A null completion is accepted. Any completion whose context is not EmptyContext is
        // rejected at construction, matching getContext, which always returns EmptyContext.
        if (continuation2 != null && (continuation2.getContext() == EmptyContext.INSTANCE ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
