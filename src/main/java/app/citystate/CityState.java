/*
 * Builds four repositories for one city, each keyed by that city's id and sharing the root state.
 * All of them are created once, in the constructor.
 */
package app.citystate;

import com.eltadex.esight.states.CityStateInfos;

import app.data.BusLineRepository;
import app.data.NotifyAlertRepository;
import app.data.TourRepository;
import app.data.TransportRealTimeRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides access to the sub states of a city.
 */
public final class CityState implements CityStateNode {

    public final RootState rootState;
    public final String info;
    public final TourRepository infoState;
    public final TransportRealTimeRepository stopState;
    public final BusLineRepository lineState;
    public final NotifyAlertRepository routeState;

    public CityState(RootState rootState, CityStateInfos infos) {
        super();
        Intrinsics.checkNotNullParameter(rootState, "rootState");
        this.rootState = rootState;
        // infos must be non-null, because getId is called on it directly. The id it returns is the
        // key that all four repositories receive.
        info = infos.getId();
        infoState = new TourRepository(info, rootState);
        stopState = new TransportRealTimeRepository(info, rootState);
        lineState = new BusLineRepository(info, rootState);
        // Only the alert repository also gets this city object. It is passed before the
        // constructor ends, but after every other field has been assigned.
        routeState = new NotifyAlertRepository(info, rootState, this);
    }

}
