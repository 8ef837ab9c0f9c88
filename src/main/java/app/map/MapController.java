/*
 * Ties a map view to a settings object. The constructor stores both and adds a lifecycle observer.
 * It sizes a bitmap cache and builds a marker overlay on that cache. It then attaches handlers to
 * the settings' item, polyline, polygon, enabled, camera and command sources. Click, long-click
 * and camera-change listeners are added only for callbacks the settings actually supply. All of
 * this wiring runs once, inside the constructor.
 */
package app.map;

import androidx.fragment.app.Fragment;

import app.ui.BaseActivity2;
import app.ui.BaseItemBinder;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener;

import java.util.LinkedHashMap;

import tech.talrarex.libraries.map.SKMapViewLifecycleObserver;

public final class MapController extends BaseItemBinder {
    public final BitmapMemoryCache cache;
    public Point lastLocation;
    public OnMapClickListener clickListener;
    public OnMapLongClickListener longClickListener;
    public MarkerOverlay mapState;
    /** Told the map's events of the screen that shows it. */
    public kotlin.jvm.functions.Function1 listener;
    public kotlin.jvm.functions.Function2 options;
    public final MapView mapView;
    public final MapSettings proxy;

    static {
        new LinkedHashMap<>();
    }

    public MapController(MapSettings mapSettings, BaseActivity2 baseActivity2, Fragment fragment, MapView mapView2) {
        super(mapSettings, baseActivity2, fragment, mapView2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapSettings, "proxy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity2, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapView2, "mapView");
        this.proxy = mapSettings;
        this.mapView = mapView2;
        new PuckLocationConsumer(this);
        baseActivity2.getLifecycle().addObserver(new SKMapViewLifecycleObserver(this));
        // The cache budget is one eighth of the JVM's maximum heap in bytes, clamped to
        // Integer.MAX_VALUE so the int cast cannot wrap; a 536870912-byte heap gives 67108864.
        int freeMemory = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
        this.cache = new BitmapMemoryCache(freeMemory);

        // The overlay draws the settings' markers, lines and polygons; a click on a marker goes
        // to the settings' marker click, then the marker is shown selected.
        this.mapState = new MarkerOverlay(baseActivity2, mapView2, this.cache);
        // The same icon factory object is kept in options and handed to the overlay.
        this.options = mapSettings.getMarkerIconFactory();
        this.mapState.setCustomMarkerIconFactory(this.options);
        this.mapState.onClickCallback = mapSettings.getOnMarkerClick();
        this.mapState.onLongClickCallback = new MapEventHandler(this, 16);
        mapSettings.itemsDelegate.observe(new MapEventHandler(this, 10));
        mapSettings.polylinesDelegate.observe(new MapEventHandler(this, 12));
        mapSettings.polygonsDelegate.observe(new MapEventHandler(this, 13));
        mapSettings.enabledDelegate.observe(new MapEventHandler(this, 9));
        mapSettings.cameraPosition.observe(new MapEventHandler(this, 1));
        mapSettings.commands.observe(new MapEventHandler(this, 2));
        // Each gesture listener is attached through withMap and only when its callback is
        // non-null; GestureListenerBinder gets 0 for a click and 1 for a long click.
        if (mapSettings.getOnMapClick() != null) {
            MapLoadedCallbackKt.withMap(mapView2, new GestureListenerBinder(this, mapSettings.getOnMapClick(), 0));
        }
        if (mapSettings.getOnMapLongClick() != null) {
            MapLoadedCallbackKt.withMap(mapView2, new GestureListenerBinder(this, mapSettings.getOnMapLongClick(), 1));
        }
        if (mapSettings.getOnBoundsChange() != null) {
            // The lambda receives the map, adds a CameraBoundsListener built from that map, the
            // bounds callback and the current overlay, then returns Unit as the Kotlin function
            // type requires.
            MapLoadedCallbackKt.withMap(mapView2, map -> {
                map.addOnCameraChangeListener(new CameraBoundsListener(map, mapSettings.getOnBoundsChange(), this.mapState));
                return kotlin.Unit.INSTANCE;
            });
        }
        if (mapSettings.getOnMapReady() != null) {
            // The ready callback is handed to a handler tagged 0 right away, after every other
            // subscription above is in place.
            new MapEventHandler(this, 0).invoke(mapSettings.getOnMapReady());
        }
    }
}
