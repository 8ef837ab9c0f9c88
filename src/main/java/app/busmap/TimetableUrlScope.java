/*
 * Coroutine scope that gathers city data when it is built. It exposes flows of the city holder of
 * the given and the global root state and of the selected-language state. It reads a nearby range
 * from remote config and stores, in port, a timetable page URL built from the current locale and
 * the selected city's slug.
 */
package app.busmap;

import app.cities.CityCatalog;
import app.cities.CityEntry;
import app.cache.LocaleProvider;
import app.citystate.CityState;
import com.eltadex.esight.states.RootStateHolder;
import app.config.JsonParser;
import app.config.RemoteConfigProvider;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.IntCompanionObject;
import app.data.TourRepository2;

import java.util.Iterator;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class TimetableUrlScope implements CoroutineScope {
    public final String port;
    public final int nearbyRange;
    public final Flow cityFlow;
    public final Flow regionFlow;
    public final Flow scope;
    public final CoroutineContext context;
    public final CityState cityState;

    public TimetableUrlScope(CoroutineContext context, CityState cityState) {
        Intrinsics.checkNotNullParameter(cityState, "cityState");
        this.context = context;
        this.cityState = cityState;
        this.cityFlow = cityState.rootState.cityHolder.asFlow();
        this.regionFlow = cityState.rootState.zoneState.getSelectedLanguageState().asFlow();
        this.scope = RootStateHolder.INSTANCE.getRootState().cityHolder.asFlow();
        cityState.rootState.getClass();
        TourRepository2 cityContext = cityState.rootState.zoneState;
        // The config value is decoded as a JSON integer with kotlinx.serialization; any value that
        // is not a JSON integer makes decodeFromString throw, so construction fails.
        String rangeJson = ((RemoteConfigProvider) cityContext.getRemoteConfigStore()).getString("poi_nearby_range");
        this.nearbyRange = ((Number) JsonParser.json().decodeFromString(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE), rangeJson)).intValue();
        StringBuilder sb2 = new StringBuilder("https://www.citytours.example/");
        TourRepository2 config = cityContext;
        StringBuilder sbAppend = sb2.append(LocaleProvider.currentLocale().language).append('/');
        // Linear search for the first catalog entry whose id equals the current city's info; with
        // no current city the id is null, and Intrinsics.areEqual then matches only an entry whose
        // id is also null.
        CityState currentCity = config.getRootState().getCity2();
        Object match = null;
        String cityId = currentCity != null ? currentCity.info : null;
        Iterator it = CityCatalog.cities.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(cityId, ((CityEntry) next).id)) {
                match = next;
                break;
            }
        }
        CityEntry cityInfo = (CityEntry) match;
        String slug;
        // With no matching entry or a null slug, the literal No city is used, so the URL is always
        // built.
        if (cityInfo == null || (slug = cityInfo.slug) == null) {
            slug = "No city";
        }
        // The result is base, language, slash, slug and the timetable path; for example, language
        // fr and slug paris give base + fr/paris/timetable?webview=true.
        this.port = sbAppend.append(slug).append("/timetable?webview=true").toString();
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
