/*
 * Passes its startup and rootState functions unchanged to BaseViewModel and adds no behaviour.
 */
package app.city;

import app.base.BaseViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CityViewModel extends BaseViewModel {

    public CityViewModel(Function2 startup, Function1 rootState) {
        super(startup, rootState);
    }
}
