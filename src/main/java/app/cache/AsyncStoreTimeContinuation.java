/*
 * Keeps the state of a suspended ManualDataCache.putValue call, including a saved timestamp, and
 * on resume saves the result and calls putValue again with itself.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of ManualDataCache.putValue.
public final class AsyncStoreTimeContinuation extends ContinuationImpl {
    public Object result;
    public ManualDataCache store;
    public final ManualDataCache outer;
    public Long timestamp;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits, marking this object as a
        // resumption.
        this.state |= Integer.MIN_VALUE;
        // Every resume passes null as the middle argument.
        return ManualDataCache.putValue(this.outer, null, this);
    }

    public AsyncStoreTimeContinuation(ManualDataCache manualDataCache, Continuation continuation) {
        super(continuation);
        this.outer = manualDataCache;
    }
}
