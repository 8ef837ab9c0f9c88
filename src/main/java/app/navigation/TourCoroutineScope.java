/*
 * A coroutine scope whose context the caller supplies. It also reads the root AppState once at
 * construction, and WalkingTourViewModel collects that field.
 */
package app.navigation;

import com.eltadex.esight.states.RootStateHolder;

import kotlinx.coroutines.CoroutineScope;

import store.AppState;

public final class TourCoroutineScope implements CoroutineScope {
    public final AppState appState;
    public final kotlin.coroutines.CoroutineContext coroutineContext;

    public TourCoroutineScope(kotlin.coroutines.CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
        this.appState = RootStateHolder.getRootState().state.appState;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
