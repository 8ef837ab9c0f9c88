/*
 * CoroutineScope that exposes a given context and captures, once at construction, the current
 * city's info from the root state as accountName; CitySelectionViewModel uses accountName as its
 * city lookup key.
 */
package app.booking;

import app.citystate.CityState;

import com.eltadex.esight.states.RootStateHolder;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class StateScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;
    public final String accountName;

    public StateScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
        CityState cityState = RootStateHolder.getRootState().getCity2();
        // Null when the root state holds no city.
        this.accountName = cityState != null ? cityState.info : null;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
