package app.main;

import kotlinx.coroutines.CoroutineScope;

/**
 * A screen's coroutine scope together with the state it works on.
 */
public interface ScopeProvider extends CoroutineScope {
}
