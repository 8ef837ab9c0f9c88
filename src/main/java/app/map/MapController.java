package app.map;

import androidx.appcompat.widget.b3_2;
import androidx.fragment.app.Fragment;

import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener;

import java.util.LinkedHashMap;

import tech.talrarex.libraries.map.SKMapView$1;

/**
 * Binds MapSettings to a MapView; lastLocation is written by PuckLocationConsumer.
 */
public final class MapController extends BaseItemBinder {
    public final b3_2 cache;
    public Point lastLocation;
    public OnMapClickListener clickListener;
    public OnMapLongClickListener longClickListener;
    public MarkerOverlay mapState;
    public e7.c_2 options;
    public final MapView mapView;
    public final MapSettings proxy;

    static {
        new LinkedHashMap<>();
    }

    public MapController(MapSettings mapSettings, BaseActivity2 baseActivity2, Fragment fragment, MapView mapView2) {
        i6.a_2.Z(mapSettings, "proxy");
        i6.a_2.Z(baseActivity2, "activity");
        i6.a_2.Z(mapView2, "mapView");
        super(mapSettings, baseActivity2, fragment, mapView2);
        this.proxy = mapSettings;
        this.mapView = mapView2;
        new PuckLocationConsumer(this);
        g.a.a(new SKMapView$1(this));
        // Cache size is an eighth of the maximum heap; a 268435456-byte heap gives 33554432.
        int freeMemory = (int) Runtime.getRuntime().maxMemory() / 8;
        this.cache = new b3_2(freeMemory, 1);
    }
}
