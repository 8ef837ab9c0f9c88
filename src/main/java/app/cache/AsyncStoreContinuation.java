/*
 * Keeps the state of a suspended ManualDataCache.readValue call between resumptions: on resume it
 * saves the result and calls readValue again with itself.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of ManualDataCache.readValue.
public final class AsyncStoreContinuation extends ContinuationImpl {
    public Object result;
    public ManualDataCache store;
    public final ManualDataCache outer;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits, so readValue gets this object
        // marked as a resumption.
        this.state |= Integer.MIN_VALUE;
        return ManualDataCache.readValue(this.outer, this);
    }

    public AsyncStoreContinuation(ManualDataCache manualDataCache, Continuation continuation) {
        super(continuation);
        this.outer = manualDataCache;
    }
}
