/*
 * Keeps only the newest puck position. Each location update stores the first point of its array in
 * the controller's lastLocation. Bearing updates and animator option changes are null-checked and
 * otherwise ignored.
 */
package app.map;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer;

public final class PuckLocationConsumer implements LocationConsumer {
    public final MapController controller;

    @Override
    public void onBearingUpdated(double[] bearing, kotlin.jvm.functions.Function1 options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bearing, "bearing");
    }

    @Override
    public void onLocationUpdated(Point[] location, kotlin.jvm.functions.Function1 options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
        // ArraysKt.first throws NoSuchElementException on an empty array, so such an update throws
        // and leaves lastLocation unchanged.
        Point point = (Point) kotlin.collections.ArraysKt.first(location);
        this.controller.lastLocation = point;
    }

    @Override
    public void onPuckBearingAnimatorDefaultOptionsUpdated(kotlin.jvm.functions.Function1 options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
    }

    @Override
    public void onPuckLocationAnimatorDefaultOptionsUpdated(kotlin.jvm.functions.Function1 options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
    }

    public PuckLocationConsumer(MapController mapController) {
        this.controller = mapController;
    }
}
