package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** A component: owns its state and coroutines, and hands its view contract to the views. */
public abstract class ViewModelBase implements VisibilityListener, CoroutineScope {
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public ViewState getItem() {
        return null;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    public void release() {
    }

    /** Stops the component's coroutines and lets go of what it holds. */
    public void dispose() {
        CoroutineScopeKt.cancel(this, null);
        release();
    }
}
