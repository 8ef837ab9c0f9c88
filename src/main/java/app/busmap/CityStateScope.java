/*
 * Coroutine scope over a supplied context that also keeps the given city state. Construction fails
 * if the city state or its root state is null, through the argument check and the getClass call.
 */
package app.busmap;

import app.citystate.CityState;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CityStateScope implements CoroutineScope {
    public final CityState cityState;
    public final CoroutineContext context;

    public CityStateScope(CoroutineContext context, CityState cityState) {
        Intrinsics.checkNotNullParameter(cityState, "cityState");
        this.context = context;
        this.cityState = cityState;
        cityState.rootState.getClass();
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
