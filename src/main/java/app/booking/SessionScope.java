/*
 * CoroutineScope that exposes a given context and stores AppStates.cityId() in sessionToken once,
 * at construction; OnboardingFlowViewModel uses it outside mode 1.
 */
package app.booking;

import com.eltadex.esight.states.AppStates;
import com.eltadex.esight.states.RootStateHolder;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class SessionScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;
    public final String sessionToken;

    public SessionScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
        // Read only here, so later changes to that state are not seen by this scope.
        this.sessionToken = AppStates.cityId();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
