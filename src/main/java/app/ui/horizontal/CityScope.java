package app.ui.horizontal;

import checks.Checks;
import app.citystate.CityStateNode;
import coroutines.ScopeContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope that carries the given context together with the city name read from the
 * state's info field.
 */
public final class CityScope implements CoroutineScope {
    public final ScopeContext coroutineContext;
    public final String cityName;

    @Override
    public ScopeContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /**
     * Only cityState is null-checked here; the context check is left to the caller.
     */
    public CityScope(ScopeContext coroutineContext, CityStateNode cityState){
        super();
        Checks.checkNotNullParameter(cityState, "cityState");
        this.coroutineContext = coroutineContext;
        this.cityName = cityState.info;
    }
}
