/*
 * Coroutine scope that returns the context it was built with and carries a CityState alongside.
 * The constructor null-checks cityState but not coroutineContext, so a null context is returned as
 * it is.
 */
package app.notify;

import app.citystate.CityState;

import kotlinx.coroutines.CoroutineScope;

public final class CityStateScope implements CoroutineScope {

    public final kotlin.coroutines.CoroutineContext coroutineContext;
    public final CityState cityState;

    public CityStateScope(kotlin.coroutines.CoroutineContext coroutineContext, CityState cityState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cityState, "cityState");
        this.coroutineContext = coroutineContext;
        this.cityState = cityState;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
