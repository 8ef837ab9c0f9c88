/*
 * Coroutine scope that, like CityStateScope, returns its given context, and also derives
 * activeAlerts once at construction. It does so by pairing the route state's alerts with a new
 * ActiveAlertFilter. NotifyAlertViewModel observes that field for its list screen.
 */
package app.notify;

import app.citystate.CityState;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyAlertScope implements CoroutineScope {

    public final kotlin.coroutines.CoroutineContext coroutineContext;
    public final CityState cityState;
    public final tc.w_2 activeAlerts;

    public NotifyAlertScope(kotlin.coroutines.CoroutineContext coroutineContext, CityState cityState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cityState, "cityState");
        this.coroutineContext = coroutineContext;
        this.cityState = cityState;
        tc.w_2 alerts = cityState.routeState.alerts;
        // The filter is built with a null continuation and no alerts; it gets a list only through
        // invoke or create.
        ActiveAlertFilter activeAlertFilter = new ActiveAlertFilter(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alerts, "<this>");
        this.activeAlerts = new tc.w_2(alerts, activeAlertFilter);
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
