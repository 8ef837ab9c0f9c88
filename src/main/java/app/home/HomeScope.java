package app.home;

import kotlinx.coroutines.CoroutineScope;

import app.cache.KeyedDataCache;
import app.citystate.CityStateImpl;
import app.data.TourRepository;

import async.ScopeContext;

import core.Shared;

/**
 * Coroutine scope for the home screen. It exposes the caches of the city state's repository by
 * reference, so other holders of the same caches see the same data.
 */
public final class HomeScope implements CoroutineScope {
    public final ScopeContext coroutineContext;
    public final CityStateImpl cityState;
    public final KeyedDataCache routes;
    public final KeyedDataCache walkingTours;
    public final KeyedDataCache inspirations;
    public final KeyedDataCache pois;
    public final KeyedDataCache info;

    @Override
    public final ScopeContext getCoroutineContext() {

        return this.coroutineContext;
    }

    /**
     * cityState must be non-null. rootState and infoState are read once here, so later replacement
     * of them on cityState is not picked up.
     */
    public HomeScope(ScopeContext coroutineContext, CityStateImpl cityState) {
        Shared.checkNotNullParameter(cityState, "cityState");
        this.coroutineContext = coroutineContext;
        this.cityState = cityState;
        TourRepository repository = this.cityState.rootState;
        this.routes = repository.routesCache;
        this.walkingTours = repository.walkingToursCache;
        this.pois = repository.poisCache;
        this.inspirations = repository.inspirationsCache;
        this.info = this.cityState.infoState.cache;
        this.cityState.lineState.getClass();
    }
}
