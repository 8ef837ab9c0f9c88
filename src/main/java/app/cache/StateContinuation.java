/*
 * Keeps the state of a suspended MapStateHolder.produce call, including a saved holder, and on
 * resume saves the result and calls produce again with itself.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of MapStateHolder.produce.
public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final MapStateHolder outer;
    public MapStateHolder persistor;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits, so produce gets this object marked
        // as a resumption.
        this.state |= Integer.MIN_VALUE;
        return MapStateHolder.produce(this.outer, this);
    }

    public StateContinuation(MapStateHolder mapStateHolder, Continuation continuation) {
        super(continuation);
        this.outer = mapStateHolder;
    }
}
