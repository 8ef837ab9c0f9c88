package app.map;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

public final class MapClickListener implements OnMapClickListener {
    public final e7.b_2 callback;

    @Override
    public boolean onMapClick(Point point) {
        i6.a_2.Z(point, "point");
        e7.b_2 listener = this.callback;
        if (listener != null) {
            // Latitude is passed first, then longitude.
            listener.invoke(new t6.h_2(point.latitude(), point.longitude()));
        }
        // Returns true even when no callback is set.
        return true;
    }

    public MapClickListener(e7.b_2 callback2) {
        this.callback = callback2;
    }
}
