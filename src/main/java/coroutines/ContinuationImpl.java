package coroutines;

import coroutinecontext.ContextElement;
import coroutinecontext.Continuation2;
import coroutinecontext.ContinuationInterceptor;
import coroutinecontext.CoroutineContext;
import coroutinekeys.InterceptorKey;
import runtime.KotlinRuntime;

/**
 * A continuation with its own context. The interceptor-wrapped form is computed once and cached in
 * intercepted.
 */
public abstract class ContinuationImpl extends BaseContinuationImpl {
    private transient Continuation2 intercepted;
    private final CoroutineContext _context;


    /**
     * The context comes from the completion. A null completion leaves the context null, and
     * getContext then fails its not-null check.
     */
    public ContinuationImpl(Continuation2 continuation2) {
        this(continuation2, continuation2 != null ? continuation2.getContext() : null);
    }

    public ContinuationImpl(Continuation2 continuation2, CoroutineContext coroutineContext) {
        super(continuation2);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        KotlinRuntime.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    /**
     * Cached after the first call. With no interceptor, or a null result from it, the continuation
     * wraps nothing and returns itself.
     */
    public final Continuation2 intercepted() {
        Continuation2 continuation2 = this.intercepted;
        if (continuation2 == null) {
            // Wrap via the context's interceptor when present, otherwise use this continuation
            int i = ContinuationInterceptor.Key;
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(InterceptorKey.INSTANCE);
            if (continuationInterceptor == null || (continuation2 = continuationInterceptor.interceptContinuation(this)) == null) {
                continuation2 = this;
            }
            this.intercepted = continuation2;
        }
        return continuation2;
    }

    @Override 
    public void releaseIntercepted() {
        Continuation2 continuation2 = this.intercepted;
        if (!(continuation2 == null || continuation2 == this)) {
            int i = ContinuationInterceptor.Key;
            ContextElement contextElement = (ContextElement) getContext().get(InterceptorKey.INSTANCE);
            KotlinRuntime.checkNotNull(contextElement);
            ((ContinuationInterceptor) contextElement).releaseInterceptedContinuation(continuation2);
        }
        this.intercepted = ReleasedMarker.INSTANCE;
    }
}
