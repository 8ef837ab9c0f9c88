/*
 * Forwards a map tap to an optional callback as a Kotlin Pair of latitude then longitude. It
 * always returns true, so the click counts as handled even when no callback is set.
 */
package app.map;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

public final class MapClickListener implements OnMapClickListener {
    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public boolean onMapClick(Point point) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(point, "point");
        kotlin.jvm.functions.Function1 listener = this.callback;
        if (listener != null) {
            listener.invoke(new kotlin.Pair(point.latitude(), point.longitude()));
        }
        return true;
    }

    public MapClickListener(kotlin.jvm.functions.Function1 callback2) {
        this.callback = callback2;
    }
}
