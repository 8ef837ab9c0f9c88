package app.pass;

import com.eltadex.esight.states.RootStateHolder;

import app.cache.ManualDataCache;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine scope that captures the manual data cache and the session token from root state once,
 * at construction. Later changes are not reflected.
 */
public final class SessionScope implements LoaderBinding, CoroutineScope {
    public final CoroutineContext context;
    public final ManualDataCache repository;
    public final String sessionId;

    public SessionScope(CoroutineContext context) {
        this.context = context;
        this.repository = RootStateHolder.getRootState().cache.manualDataCache;
        this.sessionId = RootStateHolder.getRootState().rootState.getSessionToken();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
