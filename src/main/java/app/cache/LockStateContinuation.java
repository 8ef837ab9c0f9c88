/*
 * Keeps the state of a suspended MapStateHolder.refresh call. Its fields hold a state flow, a
 * mutex, a timestamp and a holder across the suspension, and on resume it saves the result and
 * calls refresh again with itself.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;

// Continuation of MapStateHolder.refresh.
public final class LockStateContinuation extends ContinuationImpl {
    public MutableStateFlow stateFlow;
    public Object result;
    public int state;
    public final MapStateHolder outer;
    public MapStateHolder persistor;
    public Long timestamp;
    public Mutex mutex;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits. refresh is then called as an
        // instance method on outer.
        this.state |= Integer.MIN_VALUE;
        return this.outer.refresh(this);
    }

    public LockStateContinuation(MapStateHolder mapStateHolder, Continuation continuation) {
        super(continuation);
        this.outer = mapStateHolder;
    }
}
