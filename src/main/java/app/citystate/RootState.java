package app.citystate;

import com.eltadex.esight.states.CityStateInfos;
import com.eltadex.esight.states.RootStateInfos;

import app.busmap.StartupAction;

import kotlin.reflect.KProperty;

import app.cache.CachedValueHolder;

import app.data.NbLaunchGate;
import app.data.PassBookingRepository;
import app.data.TourRepository2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Provides access to the various sub states of the centralized state.
 */
public final class RootState implements StateHolder {

    public static final KProperty[] properties = new KProperty[]{
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(RootState.class, "city", "getCity()Lcom/eltadex/esight/states/CityState;", 0)),
    };

    /**
     * Field initializers run before the constructor body, so these repositories receive this while
     * cityHolder is still unassigned.
     */
    public final TourRepository2 zoneState = new TourRepository2(this);
    /** The parts of this state that screens follow; made after the repositories it reads. */
    public final store.StateParts state = new store.StateParts(this);
    public final NbLaunchGate mapState = new NbLaunchGate(this);
    public final PassBookingRepository linesState = new PassBookingRepository(this);
    /**
     * Optional info about the current city.
     */
    public final CachedValueHolder cityHolder;
    /**
     * Casts the held value; it starts as null when the infos had no city.
     */
    public final CityState getCity2() {
        return (CityState)this.cityHolder.currentValue().getValue();
    }

    public RootState(RootStateInfos infos) {
        super();

        CityStateInfos cityInfos =  infos.getCity();
        // No city infos means the holder starts with a null city instead of failing.
        CityState cityState = (cityInfos != null) ? new CityState(this, cityInfos) : null;
        cityHolder = new CachedValueHolder(cityState, StartupAction.DEFAULT);
    }
}
