package app.cache;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.citystate.CityState;
import support.CacheSupport;

// In-memory cache that never expires.
public final class CachedValueHolder implements Cache {
    public final Function0 onChange;
    public final MutableStateFlow state;

    public final LinkedHashSet listeners;
    public final long expiry;

    @Override
    public final Object awaitValue(Continuation continuation) {
        // Both reads return the current entry directly and never suspend.
        return getState().value;
    }

    @Override
    public final Object fetchValue(Continuation continuation) {
        return getState().value;
    }

    @Override
    public final Flow asFlow() {
        return this.state;
    }

    @Override
    public final CachedEntry getState() {
        return (CachedEntry) this.state.getValue();
    }

    @Override
    public final long getExpiry() {
        return this.expiry;
    }

    @Override
    public final Object refresh(Long l, Continuation continuation) {
        return CacheSupport.refreshValue(this, l, continuation);
    }

    public final void setValue(Object obj) {
        // Nothing is published and no callback runs when this check finds the value equal.
        if (!Intrinsics.areEqual(obj, (CachedEntry) this.state.getValue())) {
            // Order matters here. The new entry is published first, then onChange, then each
            // listener with the raw value, so every callback sees the updated state.
            this.state.setValue(new CachedEntry(obj));
            Function0 actionCallback = this.onChange;
            if (actionCallback != null) {
                actionCallback.invoke();
            }
            // LinkedHashSet calls listeners in the order they were added, and a listener added
            // twice is called once.
            for (Object listener : this.listeners) {
                ((Function1) listener).invoke(obj);
            }
        }
    }

    public CachedValueHolder(CityState pref, Function0 actionCallback) {
        this.onChange = actionCallback;
        // The initial entry is stamped with the current time, and expiry is fixed at
        // Long.MAX_VALUE.
        this.state = StateFlowKt.MutableStateFlow(new CachedEntry(pref, System.currentTimeMillis()));
        this.expiry = Long.MAX_VALUE;
        this.listeners = new LinkedHashSet();
    }
}
