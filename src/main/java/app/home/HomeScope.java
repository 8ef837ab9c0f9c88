/*
 * Coroutine scope for the home screen that also gathers the city's keyed caches in one place.
 * Routes, walking tours, POIs and inspirations come from the city's tour repository, while info
 * comes from the stop state's bus cache. The coroutine context is supplied by the caller and
 * returned unchanged, so coroutines launched here follow that context.
 */
package app.home;

import kotlinx.coroutines.CoroutineScope;

import app.cache.KeyedDataCache;
import app.citystate.CityState;
import app.data.TourRepository;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class HomeScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;
    public final CityState cityState;
    public final KeyedDataCache routes;
    public final KeyedDataCache walkingTours;
    public final KeyedDataCache inspirations;
    public final KeyedDataCache pois;
    public final KeyedDataCache info;

    @Override
    public final CoroutineContext getCoroutineContext() {

        return this.coroutineContext;
    }

    public HomeScope(CoroutineContext coroutineContext, CityState cityState) {
        Intrinsics.checkNotNullParameter(cityState, "cityState");
        this.coroutineContext = coroutineContext;
        this.cityState = cityState;
        TourRepository repository = this.cityState.infoState;
        this.routes = repository.routesCache;
        this.walkingTours = repository.walkingToursCache;
        this.pois = repository.poisCache;
        this.inspirations = repository.inspirationsCache;
        // info is the stop state's bus cache, not a repository cache.
        this.info = this.cityState.stopState.busCache;
        this.cityState.lineState.getClass();
    }
}
