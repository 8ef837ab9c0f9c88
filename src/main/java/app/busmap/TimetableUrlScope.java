package app.busmap;

import app.cities.CityCatalog;
import app.cities.CityEntry;
import city.CityContext;
import app.citystate.CityState;
import com.eltadex.esight.states.RootStateHolder;
import config.AppConfig;
import flow.EventStream;
import flow.ValueStream;
import kotlinutil.KotlinUtils;
import remote.JsonCodec;
import remote.RemoteConfig;
import serializers.IntDecoder;
import text.Strings;

import java.util.Iterator;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Scope that holds the city and region selection streams, the nearby range from remote config and
 * the timetable page URL in port.
 */
public final class TimetableUrlScope implements CoroutineScope {
    public final String port;
    public final int nearbyRange;
    public final ValueStream cityFlow;
    public final ValueStream regionFlow;
    public final EventStream scope;
    public final CoroutineContext context;
    public final CityState cityState;

    public TimetableUrlScope(CoroutineContext context, CityState cityState) {
        KotlinUtils.checkNotNullParameter(cityState, "cityState");
        this.context = context;
        this.cityState = cityState;
        this.cityFlow = cityState.cities.selectedFlow;
        this.regionFlow = cityState.regions.selectedFlow;
        this.scope = RootStateHolder.getRootState().rootState.stream;
        cityState.settings.getClass();
        CityContext cityContext = cityState.context;
        // The remote value is decoded as JSON into an int, so it must be an integer value or
        // construction fails.
        String rangeJson = ((RemoteConfig) cityContext.config.remoteConfig).getString("poi_nearby_range");
        this.nearbyRange = ((Number) JsonCodec.get().decode(IntDecoder.INSTANCE, rangeJson)).intValue();
        StringBuilder sb2 = new StringBuilder("https://www.citytours.example/");
        AppConfig config = cityContext.config;
        StringBuilder sbAppend = sb2.append(config.language()).append('/');
        CityState currentCity = config.cityRepository.current();
        Object match = null;
        String cityId = currentCity != null ? currentCity.id : null;
        // The first known city whose id equals the current city's id wins. With no current city, a
        // null id is compared.
        Iterator it = CityCatalog.cities.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (KotlinUtils.areEqual(cityId, ((CityEntry) next).id)) {
                match = next;
                break;
            }
        }
        CityEntry cityInfo = (CityEntry) match;
        String slug;
        // An unknown city or one with a null slug puts the literal "No city" into the URL path.
        if (cityInfo == null || (slug = cityInfo.slug) == null) {
            slug = "No city";
        }
        // Result is the base URL, the language, '/', the slug, then the timetable path with the
        // webview=true query.
        this.port = Strings.concat(sbAppend, slug, "/timetable?webview=true");
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
