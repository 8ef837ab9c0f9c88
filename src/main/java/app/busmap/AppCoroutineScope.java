/*
 * Coroutine scope that runs on the context its owner passes in and also exposes, as a flow, the
 * city holder of the global root state for observers to collect.
 */
package app.busmap;

import com.eltadex.esight.states.RootStateHolder;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class AppCoroutineScope implements CoroutineScope {
    public final Flow scope;
    public final CoroutineContext context;

    public AppCoroutineScope(CoroutineContext context) {
        this.context = context;
        scope = RootStateHolder.INSTANCE.getRootState().cityHolder.asFlow();
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
