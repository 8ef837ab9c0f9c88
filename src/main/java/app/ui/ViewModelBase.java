package app.ui;

import app.cache.Cache;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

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

    /** The loader shown while this component's jobs run, if it has one. */
    public LoaderComponent getLoader() {
        return null;
    }

    /**
     * Calls the callback with each value of the flow for as long as the owner lives. The last
     * argument is the mask of the optional arguments that the callers left to their defaults.
     */
    public static Job observe(ViewModelBase owner, Flow flow, Function1 callback, int defaults) {
        return Components.INSTANCE.observe(owner, flow, callback);
    }

    /** Calls the callback with each value that the cache holds for as long as the owner lives. */
    public static Job observe(ViewModelBase owner, Cache cache, Function1 callback, int defaults) {
        return Components.INSTANCE.observeCache(owner, cache, callback);
    }

    /**
     * Calls the callback with each value of the flow while the owner lives; the collection starts
     * on the main thread's next turn, so a constructor that launches it finishes first.
     */
    public static Job launchCollect(ViewModelBase owner, Flow flow, Function1 callback, int defaults) {
        return Components.INSTANCE.observeIn(CoroutineScopeKt.plus(owner, Dispatchers.getMain()), flow, callback);
    }

    /** {@link #observe}, under the name that some callers use. */
    public static Job collect(ViewModelBase owner, Flow flow, Function1 callback, int defaults) {
        return observe(owner, flow, callback, defaults);
    }

    /** observe with the optional arguments left to their defaults, as the mask says. */
    public static Job observe$default(ViewModelBase owner, Cache cache, Function1 callback, int defaults) {
        return observe(owner, cache, callback, defaults);
    }

    /** Runs the block in the owner's scope, with the owner's loader shown while it runs. */
    public static Job launch(ViewModelBase owner, Function1<? super Continuation<? super Object>, ?> block) {
        return Components.INSTANCE.launch(owner, block);
    }

    /** Runs the task in the owner's scope through the Kotlin launchTask, with no onComplete: a failure ends the task. */
    public static Job launchTask(ViewModelBase owner, concurrent.Task block) {
        return ComponentsKt.launchTask(owner, null, (scope, continuation) -> block.run((Continuation) continuation));
    }

    /** The navigation state that this component shows, if it has one. */
    public NavigationState getNavigationState() {
        return null;
    }

    /** Shows the component on top of this one. */
    public void open(ViewModelBase screen) {
        BaseActivity2.navigator.push(screen);
    }

    /** Closes this component's screen. */
    public void close() {
        BaseActivity2.navigator.close(this);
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

    /** Whether the Android permissions are all granted. */
    public boolean hasPermissions(Object[] permissions) {
        return Permissions.granted(permissions);
    }

    /**
     * Asks for the permissions; onResult gets the answer (or runs on a refusal), then runs once
     * all are granted.
     */
    public void requestPermissions(Object[] permissions, Object onResult, Function0 then) {
        Permissions.request(permissions, onResult, then);
    }
}
