package app.main;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine scope whose context is exactly the one passed in, returned unchanged.
 */
public final class ContextScope implements CoroutineScope {
    public final x6.h_2 context;

    public ContextScope(x6.h_2 context) {
        this.context = context;
    }

    @Override
    public final x6.h_2 getCoroutineContext() {
        return this.context;
    }
}
