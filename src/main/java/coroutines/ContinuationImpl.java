/*
 * Base continuation for a coroutine step that runs in a CoroutineContext. It stores the context,
 * either taken from its completion or given directly. It lazily wraps itself through the context's
 * ContinuationInterceptor, caches that wrapper, and hands it back to the interceptor on release.
 * intercepted must run before releaseIntercepted for there to be anything to release.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    /**
     * Null until intercepted() runs. It then holds either a wrapper from the interceptor or this
     * object, and after releaseIntercepted it holds CompletedContinuation.INSTANCE.
     */
    private transient Continuation intercepted;
    private final CoroutineContext _context;


    public ContinuationImpl(Continuation continuation2) {
        // Inherits the completion's context. With a null completion the stored context is null,
        // and getContext will fail its null check.
        this(continuation2, continuation2 != null ? continuation2.getContext() : null);
    }

    public ContinuationImpl(Continuation continuation2, CoroutineContext coroutineContext) {
        super(continuation2);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation intercepted() {
        Continuation continuation2 = this.intercepted;
        if (continuation2 == null) {
            // Wrap via the context's interceptor when present, otherwise use this continuation
            ContinuationInterceptor.Key i = ContinuationInterceptor.Key;
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            // A missing interceptor, or one that returns null, leaves this continuation as its own
            // intercepted form. That choice is cached, so the context lookup happens once.
            if (continuationInterceptor == null || (continuation2 = continuationInterceptor.interceptContinuation(this)) == null) {
                continuation2 = this;
            }
            this.intercepted = continuation2;
        }
        return continuation2;
    }

    @Override 
    public void releaseIntercepted() {
        Continuation continuation2 = this.intercepted;
        // Nothing is released when interception never ran or gave back this object; only a
        // distinct wrapper is returned to the interceptor.
        if (!(continuation2 == null || continuation2 == this)) {
            ContinuationInterceptor.Key i = ContinuationInterceptor.Key;
            CoroutineContext.Element contextElement = (CoroutineContext.Element) getContext().get(ContinuationInterceptor.Key);
            // The context must still contain an interceptor, or this null check throws.
            Intrinsics.checkNotNull(contextElement);
            ((ContinuationInterceptor) contextElement).releaseInterceptedContinuation(continuation2);
        }
        // The marker is non-null, so a later intercepted() call returns it instead of asking the
        // interceptor again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
