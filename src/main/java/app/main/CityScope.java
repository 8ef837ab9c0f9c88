/*
 * Coroutine scope that pairs a given context with one city's state and captures some of that
 * state's caches and flows when it is built. getCoroutineContext returns the stored context
 * unchanged.
 */
package app.main;

import app.cache.KeyedDataCache;
import app.cache.ManualDataCache;
import app.cache.TransformedCache;
import app.citystate.CityState;

import com.eltadex.esight.states.RootStateHolder;

import kotlinx.coroutines.CoroutineScope;

public final class CityScope implements ScopeProvider, CoroutineScope {
    public final kotlin.coroutines.CoroutineContext context;

    public final CityState cityState;
    public final KeyedDataCache dataSource;
    public final TransformedCache settings;
    public final kotlinx.coroutines.flow.Flow config;

    public CityScope(kotlin.coroutines.CoroutineContext coroutineContext, CityState cityState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cityState, "cityState");

        this.context = coroutineContext;
        this.cityState = cityState;
        // Read once at construction, so a later reassignment of stopState.busCache is not seen.
        this.dataSource = cityState.stopState.busCache;
        this.settings = cityState.routeState.getNotificationsFlow();

        // Read from the global root state rather than from cityState, once, when the scope is
        // built.
        this.config = RootStateHolder.getRootState().linesState.getBookings();
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
