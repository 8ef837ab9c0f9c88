/*
 * Rebuilds the home map's markers from a real-time transport feed and updates the live indicator.
 * Existing map markers whose id starts with "poi" are kept, one icon marker is built for each feed
 * entity that has a vehicle position, and the map is set to the bus markers followed by the kept
 * POI markers. The live indicator's visibility is then set to whether the feed has any entities.
 * As a coroutine body, invoke creates a fresh instance bound to the given continuation and runs
 * invokeSuspend once, which has no suspension points.
 */
package app.home;

import com.eltadex.esight.model.models.zenbus.FeedEntityEntity;
import com.eltadex.esight.model.models.zenbus.PositionEntity;
import com.eltadex.esight.model.models.zenbus.TransportRealTimeEntity;
import com.eltadex.esight.model.models.zenbus.VehiclePositionEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.map.MapSettings;
import app.map.IconMarker;
import app.map.Marker;

import app.bridge.WindowTask;

import app.richtext.ResColor;

import app.ui.horizontal.LiveIndicator;
import app.ui.horizontal.LiveIndicatorItem;

import app.startup2.ServiceLocator;

import kotlin.coroutines.Continuation;

import collections.ListUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;



import results.Results;

import text.StringUtils;

public final class BusMarkerUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransportRealTimeEntity transport;
    public final HomeViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BusMarkerUpdateCoroutine coroutine = (BusMarkerUpdateCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any map state is touched.
        Results.throwOnFailure(result);
        HomeViewModel viewModel = this.viewModel;
        MapSettings mapState = viewModel.map.state;
        mapState.getClass();

        Iterable markers = mapState.getItems();
        ArrayList poiMarkers = new ArrayList<>();
        Iterator iterator = markers.iterator();

        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset for each element, so a marker with a null id is never kept as a POI.
            boolean isPoi = false;
            if (!hasNext) {
                break;
            }

            Object element = iterator.next();
            Marker marker = (Marker) element;
            String markerId = marker.getId();
            if (markerId != null) {
                isPoi = StringUtils.startsWith(markerId, "poi", false);
            }

            if (isPoi) {
                poiMarkers.add(element);
            }
        }

        TransportRealTimeEntity transport = this.transport;
        Iterable entities = transport.entities;
        // Only entities whose vehicle and position are both non-null produce a marker; the rest
        // are skipped.
        ArrayList busMarkers = new ArrayList<>();

        for (FeedEntityEntity entity : (Iterable<FeedEntityEntity>) entities) {
            VehiclePositionEntity vehicle = entity.getVehiclePosition();
            PositionEntity pos;
            IconMarker textMarker;
            if (vehicle != null && (pos = vehicle.getPosition()) != null) {
                // Ids are "bus" plus the entity id, e.g. entity "42" gives "bus42", so these
                // markers never match the "poi" prefix and are dropped on the next rebuild.
                String markerId = "bus" + entity.getId();
                // The session's bus icon is passed for both icon arguments.
                ResColor busIcon = ServiceLocator.sessionService.busIcon;
                textMarker = new IconMarker(markerId,
                        busIcon,
                        busIcon,
                        new kotlin.Pair<Double, Double>(Double.valueOf(pos.getLatitude()),
                        Double.valueOf(pos.getLongitude())),
                        WindowTask.DEFAULT);
            } else {
                textMarker = null;
            }

            if (textMarker != null) {
                busMarkers.add(textMarker);
            }
        }

        // Only bus and POI markers survive; any other marker, including the previous bus markers,
        // is dropped, so old bus positions are replaced rather than added to.
        ArrayList allMarkers = ListUtils.plus(busMarkers, poiMarkers);
        viewModel.map.setItems(allMarkers);
        // Counts entities, not markers: a feed of three entities without positions shows no bus
        // markers but still turns the indicator on.
        boolean visible = !transport.entities.isEmpty();
        LiveIndicatorItem indicator = (LiveIndicatorItem) (LiveIndicator) viewModel.liveIndicator.content;
        indicator.getClass();

        Boolean visibleValue = visible;
        indicator.visibleState.setValue(visibleValue);
        return kotlin.Unit.INSTANCE;
    }

    public BusMarkerUpdateCoroutine(HomeViewModel viewModel, TransportRealTimeEntity transport, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.transport = transport;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance captures the same view model and transport as this one.
        return new BusMarkerUpdateCoroutine(this.viewModel, this.transport, continuation);
    }

}
