/*
 * Coroutine scope that wraps a given context and captures AppStates.cityId() as sessionToken when
 * it is built.
 */
package app.pass;

import com.eltadex.esight.states.AppStates;
import com.eltadex.esight.states.RootStateHolder;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder implements CoroutineScope {
    public final CoroutineContext context;
    public final String sessionToken;

    public ScopeHolder(CoroutineContext context) {
        this.context = context;
        // Read once, so later changes to the city id are not seen here.
        this.sessionToken = AppStates.cityId();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
