/*
 * Builds the preview screen for one route, made of a list sheet and a map. The constructor turns
 * the route's polyline into a single map line and its POIs into markers, the first as the start
 * point and the rest as icon pins. It adds markers for the optional extra stops, sets all of them
 * as map items and asks the map to center on the route markers. The presenter joins the sheet
 * state and the map state, and release disposes both. The header and the rows are built lazily on
 * first access and then kept.
 */
package app.navigation;

import com.eltadex.esight.model.models.AudioLanguage;
import com.eltadex.esight.model.models.routes.Coordinate;
import com.eltadex.esight.model.models.routes.POI;
import com.eltadex.esight.model.models.routes.Route;
import com.eltadex.esight.states.RootStateHolder;

import app.dradezo.actions.CallbackLambda;

import guide.ItemStateImpl;
import guide.ListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.map.CenterOnPositionsData;
import app.map.IconMarker;
import app.map.MapSettings;
import app.map.MapViewModel;
import app.map.Marker;
import app.map.Polyline;
import app.map.SimpleMarker;

import app.richtext.ColorRef;
import app.richtext.DimenDp;
import app.richtext.ResColor;

import app.startup2.ServiceLocator;

import app.busmap.StartupAction;

import store.AppState;

import dradezo.RouteListMapper;
import tour.RouteLoader;

import route.HeaderStateImpl;
import route.RouteHeader;
import route.RouteItems;

import app.ui.ListComponent;
import app.ui.ViewModelBase;
import app.ui.ViewState;
import kotlin.collections.CollectionsKt;

public final class RoutePreviewViewModel extends ViewModelBase {
    public final RouteLoader routeLoader;
    public final ListComponent sheet;
    public final MapViewModel mapState;
    public final WalkingTourScreen presenter;
    public final Route route;
    public AudioLanguage audioLanguage;
    public final String cityId;
    /**
     * Extra POIs shown as EXTRA_POI markers; null is allowed.
     */
    public final List stops;

    public RoutePreviewViewModel(Route route, String cityId, List list) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        AppState appState = RootStateHolder.getRootState().state.appState;
        this.route = route;
        this.cityId = cityId;
        this.stops = list;
        this.sheet = new ListComponent();
        // This default holds until setLanguage replaces it, and getHeader reads it only on its
        // first call.
        this.audioLanguage = new AudioLanguage("EN", "English", "EN");
        this.mapState = new MapViewModel(false, false, null, false, 16284);
        // The presenter gets the sheet and map states plus two actions; its listener is set
        // further down.
        WalkingTourScreen walkingTourScreen = new WalkingTourScreen(this, this.sheet.state, this.mapState.state, new WalkActions(this, 2), new WalkActions(this, 3));
        this.presenter = walkingTourScreen;
        this.routeLoader = new RouteLoader(route);
        // Subscribes a CallbackLambda to the root AppState captured above.
        ViewModelBase.collect(this, appState, new CallbackLambda(this, 12), 61);
        walkingTourScreen.setListener(new WalkActions(this, 0));
        List polyline = route.polyline;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(polyline, 10));
        Iterator it = polyline.iterator();
        while (it.hasNext()) {
            Coordinate coordinate = (Coordinate) it.next();
            // Each polyline coordinate becomes a (latitude, longitude) pair, keeping the route's
            // point order.
            arrayList.add(new kotlin.Pair(coordinate.latitude, coordinate.longitude));
        }
        ColorRef touristHelp = ServiceLocator.colors.touristHelp;
        // All points form a single polyline named "previewWt" in the touristHelp color.
        List polylines = kotlin.collections.CollectionsKt.listOf(new Polyline(arrayList, touristHelp, "previewWt", new DimenDp()));
        MapViewModel mapViewModel = this.mapState;
        MapSettings mapSettings = mapViewModel.state;
        kotlin.reflect.KProperty property = MapSettings.delegatedProperties[2];
        // Writes the polylines through MapSettings' third delegated property, so the index must
        // match that property's position in delegatedProperties.
        mapSettings.polylinesDelegate.setValue(property, polylines);
        List<POI> listPOI = route.listPOI;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listPOI, 10));
        int i3 = 0;
        for (Object obj : listPOI) {
            int i4 = i3 + 1;
            // i3 only goes negative if the index overflows past Integer.MAX_VALUE, and in that
            // case this throws instead of mapping.
            if (i3 < 0) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            POI poi = (POI) obj;
            Marker marker;
            // The first POI (index 0) is the start point: a SimpleMarker with the bare id, an
            // empty second string and the START_POINT action.
            if (i3 == 0) {
                String id = poi.id;
                List gps = poi.gps;
                Coordinate coordinate;
                // A POI whose gps is null or empty is placed at 0.0, 0.0; otherwise only its first
                // coordinate is used.
                Double valueOf = Double.valueOf((gps == null || (coordinate = (Coordinate) CollectionsKt.firstOrNull(gps)) == null) ? 0.0d : coordinate.latitude);
                double longitude = 0.0d;
                Coordinate coordinate2;
                if (gps != null && (coordinate2 = (Coordinate) CollectionsKt.firstOrNull(gps)) != null) {
                    longitude = coordinate2.longitude;
                }
                kotlin.Pair latLng = new kotlin.Pair(valueOf, Double.valueOf(longitude));
                StartupAction startupAction = StartupAction.START_POINT;
                RouteListMapper routeListMapper = new RouteListMapper(i3, 3, poi);
                marker = new SimpleMarker(id, "", latLng, startupAction, routeListMapper);
            } else {
                // PoiPins.icons gives two icons for this city and POI, and both go to the
                // IconMarker.
                kotlin.Pair icons = PoiPins.icons(this.cityId, poi);
                ResColor resColor = (ResColor) icons.getFirst();
                ResColor resColor2 = (ResColor) icons.getSecond();
                // Later route POIs get ids prefixed with "poi", so POI 12 becomes "poi12", while
                // the start marker and the stop markers keep bare ids.
                String str = "poi" + poi.id;
                List gps3 = poi.gps;
                Coordinate coordinate4;
                Double valueOf2 = Double.valueOf((gps3 == null || (coordinate4 = (Coordinate) CollectionsKt.firstOrNull(gps3)) == null) ? 0.0d : coordinate4.latitude);
                double longitude2 = 0.0d;
                Coordinate coordinate3;
                if (gps3 != null && (coordinate3 = (Coordinate) CollectionsKt.firstOrNull(gps3)) != null) {
                    longitude2 = coordinate3.longitude;
                }
                kotlin.Pair latLng3 = new kotlin.Pair(valueOf2, Double.valueOf(longitude2));
                StartupAction startupAction2 = StartupAction.TOUR_POI;
                marker = new IconMarker(str, resColor, resColor2, latLng3, startupAction2);
            }
            arrayList2.add(marker);
            i3 = i4;
        }
        List list2 = this.stops;
        ArrayList arrayList3;
        if (list2 != null) {
            arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            int i5 = 0;
            for (Object obj2 : list2) {
                int next = i5 + 1;
                if (i5 < 0) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                POI poi2 = (POI) obj2;
                kotlin.Pair pair = PoiPins.icons(this.cityId, poi2);
                ResColor resColor3 = (ResColor) pair.getFirst();
                ResColor resColor4 = (ResColor) pair.getSecond();
                String id2 = poi2.id;
                List gps5 = poi2.gps;
                Coordinate coordinate5;
                Double valueOf3 = Double.valueOf((gps5 == null || (coordinate5 = (Coordinate) CollectionsKt.firstOrNull(gps5)) == null) ? 0.0d : coordinate5.latitude);
                Coordinate coordinate7;
                Double valueOf4 = Double.valueOf((gps5 == null || (coordinate7 = (Coordinate) CollectionsKt.firstOrNull(gps5)) == null) ? 0.0d : coordinate7.longitude);
                kotlin.Pair latLng4 = new kotlin.Pair(valueOf3, valueOf4);
                // Stop markers keep the bare id and use EXTRA_POI; unlike route POIs, none of them
                // is treated as a start point.
                arrayList3.add(new IconMarker(id2, resColor3, resColor4, latLng4, StartupAction.EXTRA_POI));
                i5 = next;
            }
        } else {
            arrayList3 = null;
        }
        // With stops, the map items combine stops and route markers. Without
        // stops, only the route markers are used.
        this.mapState.setItems(arrayList3 != null ? CollectionsKt.plus(arrayList3, arrayList2) : arrayList2);
        // Only route markers set the camera, not stops. For example, a route with 3 POIs and 2
        // stops puts 5 items on the map, stops first, but centers on 3 positions.
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            arrayList4.add(((Marker) it2.next()).getPosition());
        }
        MapSettings mapSettings2 = this.mapState.state;
        mapSettings2.commands.emit(new CenterOnPositionsData(arrayList4));
    }

    @Override
    public final ViewState getItem() {
        return this.presenter;
    }

    @Override
    public final void release() {
        // Disposes the two parts this view model created before the base class releases itself.
        this.sheet.dispose();
        this.mapState.dispose();
        super.release();
    }

    private RouteHeader header;
    private RouteItems items;

    /** The audio language the sheet's texts are in. */
    public final AudioLanguage getLanguage() {
        return this.audioLanguage;
    }

    public final void setLanguage(AudioLanguage language) {
        this.audioLanguage = language;
    }

    /** The sheet's header: the tour's title and audio language, and the missing-audio warning. */
    public final RouteHeader getHeader() {
        // Built once, so later setLanguage calls do not reach an existing header.
        if (this.header == null) {
            // The route title appears twice: in the header state beside the language key, and as
            // the list item's text.
            this.header = new RouteHeader(new HeaderStateImpl(this.route.title, this.audioLanguage.key), new ListItem(new ItemStateImpl(this.route.title), 0));
        }
        return this.header;
    }

    /** The sheet's rows; each publication refills the sheet. */
    public final RouteItems getItems() {
        // The observer is registered only when items is first created, so repeated calls do not
        // add more observers.
        if (this.items == null) {
            this.items = new RouteItems();
            ViewModelBase.observe(this, this.items.rows, new RoutePreviewSheet(this), 0);
        }
        return this.items;
    }
}
