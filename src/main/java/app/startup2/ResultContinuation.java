/*
 * Continuation frame for a suspend call that runs through Utils.runSuspend. When it is resumed, it
 * stores the delivered value in result, sets the top bit of label, and calls runSuspend again with
 * itself.
 */
package app.startup2;

import continuations.Continuation2;
import coroutines.ContinuationImpl;
import util.Utils;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return Utils.runSuspend(null, this);
    }
}
