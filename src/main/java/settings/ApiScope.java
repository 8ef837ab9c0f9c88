/*
 * Coroutine scope that runs on the context it is given and, at construction, records the help URL
 * from the root state's zone state as its base URL.
 */
package settings;

import com.eltadex.esight.states.RootStateHolder;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ApiScope implements CoroutineScope {

    public final CoroutineContext coroutineContext;
    public final String baseUrl;

    public ApiScope(CoroutineContext coroutineContext) {
        super();
        this.coroutineContext = coroutineContext;
        // Read once here, so a later change to the zone's help URL does not reach this field.
        this.baseUrl = RootStateHolder.getRootState().zoneState.getHelpUrl();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
