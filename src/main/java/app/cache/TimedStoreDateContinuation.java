/*
 * Keeps the state of a suspended KeyedDataCache.updateKey call, and on resume saves the result and
 * calls updateKey again with itself.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of KeyedDataCache.updateKey.
public final class TimedStoreDateContinuation extends ContinuationImpl {
    public Object result;
    public KeyedDataCache store;
    public final KeyedDataCache outer;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits, marking this object as a
        // resumption.
        this.state |= Integer.MIN_VALUE;
        return KeyedDataCache.updateKey(this.outer, this);
    }

    public TimedStoreDateContinuation(KeyedDataCache keyedDataCache, Continuation continuation) {
        super(continuation);
        this.outer = keyedDataCache;
    }
}
