/*
 * Holds the resume state of a suspended call that fetches the root state.
 */
package app.citystate;

import coroutines.ContinuationImpl;

import com.eltadex.esight.states.RootStateHolder;

import continuations.Continuation2;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public StateContinuation(Continuation2 completion) {
        super(completion);
    }


    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call before fetchRootState is
        // re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return RootStateHolder.fetchRootState(this);

    }
}
