/*
 * A coroutine scope for one city: it returns the context it was given and records the city name
 * read from the city state's info field.
 */
package app.ui.horizontal;

import app.citystate.CityState;
import app.citystate.CityStateNode;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class CityScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;
    public final String cityName;

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public CityScope(CoroutineContext coroutineContext, CityStateNode cityState){
        super();
        Intrinsics.checkNotNullParameter(cityState, "cityState");
        this.coroutineContext = coroutineContext;
        // The node must be a CityState, or this cast throws ClassCastException.
        this.cityName = ((CityState) cityState).info;
    }
}
