/*
 * Coroutine scope that carries a given context. It reads AppStates.cityId() once at construction
 * and stores the result as sessionKey, which stays fixed for the object's life.
 */
package app.booking;

import com.eltadex.esight.states.AppStates;
import com.eltadex.esight.states.RootStateHolder;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class SessionCoroutineScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;
    public final String sessionKey;

    public SessionCoroutineScope(CoroutineContext context) {
        this.coroutineContext = context;
        this.sessionKey = AppStates.cityId();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
