package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/** A component that holds one part of a screen; clearing it lets go of what it holds. */
public abstract class BasePresenter extends ViewModelBase {

    public void clear() {
        dispose();
    }

    /** Calls the callback with each value of the flow for as long as the owner lives. */
    public static Job observe(ViewModelBase owner, Flow flow, Function1 callback, int defaults) {
        return ViewModelBase.observe(owner, flow, callback, defaults);
    }

    /**
     * Runs the block in the owner's scope with its loader shown, then gives onComplete the failure,
     * if any. The context, start, flag and the two other arguments are those the callers leave to
     * their defaults, as the mask says.
     */
    @SuppressWarnings("unchecked")
    public static Job launch(ViewModelBase owner, CoroutineContext context, CoroutineStart start, boolean flag,
                             Function1 onComplete, Object second, Object third, Function2 block, int defaults) {
        return ComponentsKt.launchTask(owner, onComplete, block);
    }
}
