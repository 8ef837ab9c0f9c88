/*
 * A coroutine scope over the given context that also captures, once at construction, the info of
 * the root state's city2 entry, or null when that entry is absent.
 */
package settings;

import kotlinx.coroutines.CoroutineScope;

import app.citystate.CityState;
import com.eltadex.esight.states.RootStateHolder;
import kotlin.coroutines.CoroutineContext;

public final class SettingsCoroutineScope implements CoroutineScope {

    public final CoroutineContext coroutineContext;
    public final String selectedCityName;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public SettingsCoroutineScope(CoroutineContext coroutineContext) {
        super();
        this.coroutineContext = coroutineContext;
        CityState cityState = RootStateHolder.getRootState().getCity2();
        this.selectedCityName = cityState != null ? cityState.info : null;
    }
}
