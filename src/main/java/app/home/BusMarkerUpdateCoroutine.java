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

import async.Continuation2;

import collections.ListUtils;

import coroutines.SuspendBlock;

import functions.Transform;

import lang.LatLng;
import lang.VoidResult;

import reflect.PropertyRef;

import results.Results;

import text.StringUtils;

/**
 * Rebuilds the map markers from a realtime transport feed. It keeps existing "poi" markers,
 * replaces every other marker with fresh bus markers, and sets the live indicator.
 */
public final class BusMarkerUpdateCoroutine extends SuspendBlock implements Transform {
    public final TransportRealTimeEntity transport;
    public final HomeViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh copy bound to the given continuation and runs it at once. The body never
        // suspends, and this always returns VoidResult.
        BusMarkerUpdateCoroutine coroutine = (BusMarkerUpdateCoroutine) this.create((CoroutineScope) scope, (Continuation2) continuation);
        VoidResult done = VoidResult.INSTANCE;
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure result.
        Results.throwOnFailure(result);
        HomeViewModel viewModel = this.viewModel;
        MapSettings mapState = viewModel.map.state;
        mapState.getClass();

        PropertyRef markersProperty = MapSettings.properties[1];
        Iterable markers = (List) mapState.markers.getValue(markersProperty);
        ArrayList poiMarkers = new ArrayList<>();
        Iterator iterator = markers.iterator();

        while (true) {
            boolean hasNext = iterator.hasNext();
            boolean isPoi = false;
            if (!hasNext) {
                break;
            }

            Object element = iterator.next();
            Marker marker = (Marker) element;
            String markerId = marker.getId();
            if (markerId != null) {
                // Markers with a null id or without the "poi" prefix are dropped, including the
                // previous bus markers, so vehicles absent from this feed disappear.
                isPoi = StringUtils.startsWith(markerId, "poi", false);
            }

            if (isPoi) {
                poiMarkers.add(element);
            }
        }

        TransportRealTimeEntity transport = this.transport;
        Iterable entities = transport.entities;
        ArrayList busMarkers = new ArrayList<>();

        for (FeedEntityEntity entity : (Iterable<FeedEntityEntity>) entities) {
            VehiclePositionEntity vehicle = entity.vehicle;
            PositionEntity pos;
            IconMarker textMarker;
            // Entities without a vehicle or a position get no marker rather than one at a default
            // location.
            if (vehicle != null && (pos = vehicle.position) != null) {
                // Id is "bus" plus the entity id, e.g. "42" gives "bus42". It never starts with
                // "poi", so the next update replaces it.
                String markerId = "bus" + entity.id;
                ResColor busIcon = ServiceLocator.sessionService.busIcon;
                textMarker = new IconMarker(markerId,
                        busIcon,
                        busIcon,
                        new LatLng(new Double(pos.latitude),
                        new Double(pos.longitude)),
                        WindowTask.DEFAULT);
            } else {
                textMarker = null;
            }

            if (textMarker != null) {
                busMarkers.add(textMarker);
            }
        }

        // Bus markers come first in the list, POI markers after them.
        ArrayList allMarkers = ListUtils.plus(busMarkers, poiMarkers);
        viewModel.map.setItems(allMarkers);
        // Visible when the feed has any entity, even if none of them had a position.
        boolean visible = !transport.entities.isEmpty();
        LiveIndicatorItem indicator = (LiveIndicatorItem) (LiveIndicator) viewModel.liveIndicator.presenter;
        indicator.getClass();

        PropertyRef visibleProperty = LiveIndicatorItem.properties[0];
        Boolean visibleValue = visible;
        indicator.visibleState.setValue(visibleProperty, visibleValue);
        return VoidResult.INSTANCE;
    }

    public BusMarkerUpdateCoroutine(HomeViewModel viewModel, TransportRealTimeEntity transport, Continuation2 continuation) {
        this.viewModel = viewModel;
        this.transport = transport;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new BusMarkerUpdateCoroutine(this.viewModel, this.transport, continuation);
    }

}
