/*
 * Keeps one value wrapped in a CacheEntry inside a MutableStateFlow. load, loadOrDefault,
 * currentValue and asFlow all read that flow, and within this class only setValue writes it. A
 * write that differs from the current value replaces the entry, then calls the optional onChange
 * callback and then each listener in the set, in insertion order. An equal value is dropped and
 * nobody is notified.
 */
package app.cache;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


// In-memory cache that never expires.
public final class CachedValueHolder implements Cache {
    public final Function0 onChange;
    public final MutableStateFlow state;

    public final LinkedHashSet listeners;
    public final long expiry;

    @Override
    public final Object load(Continuation continuation) {
        return currentValue().getValue();
    }

    @Override
    public final Object loadOrDefault(Continuation continuation) {
        return currentValue().getValue();
    }

    @Override
    public final Flow asFlow() {
        return this.state;
    }

    @Override
    public final CacheEntry currentValue() {
        return (CacheEntry) this.state.getValue();
    }

    @Override
    public final long getMaxAge() {
        return this.expiry;
    }

    @Override
    public final Object store(Long l, Continuation continuation) {
        // Uses Cache's default store implementation unchanged.
        return Cache.super.store(l, continuation);
    }

    public final void setValue(Object obj) {
        // Intrinsics.areEqual is a null-safe equals, so writing null over null, or an equal object
        // over the current one, changes nothing and notifies no one.
        if (!Intrinsics.areEqual(obj, ((CacheEntry) this.state.getValue()).getValue())) {
            // Uses the one-argument CacheEntry constructor, while the initial entry also passes
            // the current time.
            this.state.setValue(new CacheEntry(obj));
            Function0 actionCallback = this.onChange;
            if (actionCallback != null) {
                actionCallback.invoke();
            }
            // Listeners run after the flow holds the new entry, so a listener that calls
            // currentValue sees the value it was just given.
            for (Object listener : this.listeners) {
                ((Function1) listener).invoke(obj);
            }
        }
    }

    /** Sets the value back, as setValue does. */
    public final void reset(Object obj) {
        setValue(obj);
    }

    public CachedValueHolder(Object pref, Function0 actionCallback) {
        this.onChange = actionCallback;
        // The first entry records System.currentTimeMillis() at construction.
        this.state = StateFlowKt.MutableStateFlow(new CacheEntry(pref, System.currentTimeMillis()));
        this.expiry = Long.MAX_VALUE;
        this.listeners = new LinkedHashSet();
    }
}
