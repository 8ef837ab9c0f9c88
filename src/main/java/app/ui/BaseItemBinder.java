package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.observable.DelegatedValue;
import app.observable.DestroyAwareLifecycle;
import app.observable.LifecycleOwnerWrapper;
import app.observable.MessageBus;
import app.observable.MessageLifecycleObserver;
import app.observable.DestroyAwareLifecycle;
import app.observable.LifecycleBoundObserver;
import app.observable.LifecycleOwnerWrapper;
import app.observable.MessageBus;
import app.observable.MessageLifecycleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import ui.Message;

/** A component's view: the binding (or view) that its proxy made, in its activity. */
public class BaseItemBinder {
    /** Shows a message over the view's screen; set at start-up. */
    public static Function2<BaseItemBinder, Message, Unit> showMessage;

    public final BaseActivity2 activity;
    public final Fragment fragment;
    public final Object binding;
    public final Context context;
    /** The views of child components, released with this one. */
    public final List<BaseItemBinder> children = new ArrayList<>();

    /** The views of child components, released with this one. */
    public final List<BaseItemBinder> getBinders() {
        return children;
    }
    /** Shows an error event over the view; set at start-up. */
    public static Function2<BaseItemBinder, AppEvent, Unit> displayError;
    /** The permission requests this view sent that wait for their answer. */
    public List<ItemProxyCompact> pendingRequests;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public BaseItemBinder(Object proxy, BaseActivity2 activity, Fragment fragment, Object binding) {
        this.activity = activity;
        this.fragment = fragment;
        this.binding = binding;
        this.context = activity;
    }

    /** Calls the callback with the value now and on each change while the activity is started. */
    public final <T> void observe(DelegatedValue<T> value, Function1<? super T, ?> callback) {
        value.observers.add(new LifecycleBoundObserver(value, activity, callback));
    }

    /** Calls the callback with each message posted to the bus while the activity is started. */
    public final void observe(MessageBus bus, Function1 callback) {
        LifecycleOwnerWrapper owner = new LifecycleOwnerWrapper(new DestroyAwareLifecycle(activity.getLifecycle()));
        bus.observers.add(new MessageLifecycleObserver(bus, owner, callback));
    }

    /** Calls the callback with each value of the flow until this view is released. */
    public final void observe(Flow flow, Function1 callback) {
        Components.INSTANCE.observeIn(scope, flow, callback);
    }

    /** Asks the activity for the request's permissions; the answer comes back by its index. */
    public void sendRequest(ItemProxyCompact request) {
        if (pendingRequests == null) {
            pendingRequests = new ArrayList<>();
        }
        pendingRequests.add(request);
        androidx.core.app.ActivityCompat.requestPermissions(activity, request.getPermissions(), request.getIndex());
    }

    /** Draws the view again. */
    public void refresh() {
        android.view.View root = binding instanceof android.view.View ? (android.view.View) binding
                : binding instanceof androidx.viewbinding.ViewBinding ? ((androidx.viewbinding.ViewBinding) binding).getRoot() : null;
        if (root != null) {
            root.requestLayout();
            root.invalidate();
        }
    }

    /** Detaches the view from its component: what it observes stops. */
    public void detach() {
        release();
    }

    /** Calls the callback with each message posted to the bus while the activity is started. */
    public final void subscribe(MessageBus bus, Function1 callback) {
        LifecycleOwnerWrapper owner = new LifecycleOwnerWrapper(new DestroyAwareLifecycle(activity.getLifecycle()));
        bus.observers.add(new MessageLifecycleObserver(bus, owner, callback));
    }

    public final List<BaseItemBinder> getChildren() {
        return children;
    }

    /** The views of child components, released with this one. */
    public final List<BaseItemBinder> subViews() {
        return children;
    }

    public List<BaseItemBinder> getChildBinders() {
        return children;
    }

    public void release() {
        CoroutineScopeKt.cancel(scope, null);
        for (BaseItemBinder child : children) {
            child.release();
        }
        children.clear();
    }
}
