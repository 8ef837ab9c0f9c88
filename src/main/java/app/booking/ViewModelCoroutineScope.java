/*
 * Coroutine scope that only exposes the context it was built with. AudioLanguageViewModel builds
 * one from its own coroutineContext.
 */
package app.booking;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelCoroutineScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ViewModelCoroutineScope(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
