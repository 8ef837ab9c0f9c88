/*
 * Coroutine scope bound to the context passed in. Construction requires a non-null city state, and
 * getCoroutineContext returns that same context unchanged.
 */
package app.busmap;

import app.citystate.CityState;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CityCoroutineScope implements CoroutineScope {
    public final CoroutineContext context;

    public CityCoroutineScope(CoroutineContext context, CityState cityState) {
        Intrinsics.checkNotNullParameter(cityState, "cityState");
        this.context = context;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
