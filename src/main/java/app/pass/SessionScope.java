/*
 * Coroutine scope on a supplied context. When it is built, it also captures the booking cache and
 * the bookings flow from the root state's linesState, along with the current AppStates.cityId() as
 * sessionId.
 */
package app.pass;

import com.eltadex.esight.states.AppStates;
import com.eltadex.esight.states.RootStateHolder;

import app.cache.ManualDataCache;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class SessionScope implements LoaderBinding, CoroutineScope {
    public final CoroutineContext context;
    public final ManualDataCache repository;
    public final String sessionId;
    /** The stored bookings, then each change. */
    public final Flow source;

    public SessionScope(CoroutineContext context) {
        this.context = context;
        // All three values are read once here, and later root state changes do not update them.
        this.repository = RootStateHolder.getRootState().linesState.getListBooking();
        this.sessionId = AppStates.cityId();
        this.source = RootStateHolder.getRootState().linesState.getBookings();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
