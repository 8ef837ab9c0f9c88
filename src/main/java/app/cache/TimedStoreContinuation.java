/*
 * Keeps the state of a suspended KeyedDataCache.refreshIfChanged call, including a saved
 * timestamp, and on resume saves the result and calls refreshIfChanged again with itself.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of KeyedDataCache.refreshIfChanged.
public final class TimedStoreContinuation extends ContinuationImpl {
    public Object result;
    public KeyedDataCache store;
    public final KeyedDataCache outer;
    public Long timestamp;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits; every resume then passes null as
        // the middle argument.
        this.state |= Integer.MIN_VALUE;
        return KeyedDataCache.refreshIfChanged(this.outer, null, this);
    }

    public TimedStoreContinuation(KeyedDataCache keyedDataCache, Continuation continuation) {
        super(continuation);
        this.outer = keyedDataCache;
    }
}
