/*
 * Robolectric tests that drive the map component through its model and settings and check what
 * reaches a real Mapbox MapView. Before each test, setup builds an activity and a 1000 by 1000 map
 * view, attaches the settings to it and loads a style, so each test starts with an attached
 * controller. Tests push data through MapViewModel.setItems, the settings' polyline and polygon
 * setters and the cameraPosition and commands flows. They read the results back from the
 * controller's annotation managers, the map's camera state and the selection callback.
 */
package app.map;

import com.eltadex.esight.android.RootActivityTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CoordinateBounds;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.richtext.ColorHex;
import app.richtext.DimenDp;
import app.richtext.ResColor;
import app.ui.BaseActivity2;
import kotlin.Pair;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class MapComponentTest {
    /**
     * Collects each marker that the settings' onSelect callback reports, in call order; the tap
     * test expects exactly one entry.
     */
    private final List<Object> selections = new ArrayList<>();
    private MapViewModel model;
    private MapSettings settings;
    private MapController controller;
    private MapboxMap map;

    @Before
    public void attachTheComponentToAMapView() {
        BaseActivity2 activity = RootActivityTest.start(Robolectric.buildActivity(BaseActivity2.class)).get();
        MapView mapView = new MapView(activity);
        // Gives the view a 1000 by 1000 pixel size, so pixelForCoordinate and
        // coordinateBoundsForCamera work on a sized viewport.
        mapView.layout(0, 0, 1000, 1000);
        model = new MapViewModel(true, true, null, true, 12188);
        settings = (MapSettings) model.getItem();
        settings.setOnSelect(marker -> selections.add(marker));
        // The attach result is cast to MapController because the tests reach into its mapState and
        // mapView.
        controller = (MapController) settings.attach(activity, null, mapView);
        map = mapView.getMapboxMap();
        map.loadStyleUri("mapbox://styles/mapbox/streets-v8");
        // Runs the work that attach and the style load posted to the main looper, so the
        // annotation managers are in place before a test adds data.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Positions are built latitude first, longitude second; the map assertions read them back as
     * Mapbox points, which take longitude first.
     */
    private static Pair<Double, Double> at(double latitude, double longitude) {
        return new Pair<>(latitude, longitude);
    }

    private IconMarker marker(String id, Pair<Double, Double> position) {
        // Every test marker uses the same two framework star drawables, so markers differ only by
        // id and position.
        return new IconMarker(id, new ResColor(android.R.drawable.star_off), new ResColor(android.R.drawable.star_on), position, null);
    }

    @Test
    public void markersLinesAndPolygonsReachTheMap() {
        model.setItems(new ArrayList<>(Arrays.asList(marker("a", at(48.85, 2.35)), marker("b", at(48.86, 2.36)))));
        settings.setPolylines(Arrays.asList(new Polyline(new ArrayList<>(Arrays.asList(at(48.85, 2.35), at(48.86, 2.36))), new ColorHex("FF0000"), "line", new DimenDp())));
        settings.setPolygons(Arrays.asList(new PolygonMarker(Arrays.asList(at(1.0, 2.0), at(1.0, 3.0), at(2.0, 3.0)), new ColorHex("00FF00"), "zone")));

        List<PointAnnotation> points = controller.mapState.getPointAnnotationManager().getAnnotations();
        assertEquals(2, points.size());
        // The first annotation is expected to be marker a, so annotations follow the order of the
        // items list.
        assertEquals(2.35, points.get(0).getGeometry().longitude(), 1e-9);
        assertEquals(48.85, points.get(0).getGeometry().latitude(), 1e-9);
        PolylineAnnotation line = controller.mapState.getPolylineAnnotationManager().getAnnotations().get(0);
        // The pairs given as (48.85, 2.35) must come back as Point.fromLngLat(2.35, 48.85), so the
        // component swaps them into longitude-latitude order.
        assertEquals(Arrays.asList(Point.fromLngLat(2.35, 48.85), Point.fromLngLat(2.36, 48.86)), line.getPoints());
        // ColorHex FF0000 is expected as the opaque ARGB int 0xFFFF0000, so a full alpha byte is
        // added to the six-digit hex.
        assertEquals(0xFFFF0000, (int) line.getLineColorInt());
        PolygonAnnotation zone = controller.mapState.getPolygonAnnotationManager().getAnnotations().get(0);
        // The three given corners must yield an outer ring of exactly 3 points, so the ring is not
        // closed by repeating its first corner.
        assertEquals(3, zone.getPoints().get(0).size());

        // Replacing the items with only b at a new spot must drop a and move b.
        model.setItems(new ArrayList<>(Arrays.asList(marker("b", at(48.87, 2.37)))));
        // The list fetched before this setItems is checked again, so the assertion holds only if
        // getAnnotations returns the manager's live list.
        assertEquals(1, points.size());
        assertEquals(48.87, points.get(0).getGeometry().latitude(), 1e-9);
    }

    @Test
    public void aTapOnAMarkerReachesTheSelectionHandler() {
        IconMarker marker = marker("a", at(48.85, 2.35));
        model.setItems(new ArrayList<>(Arrays.asList(marker)));
        // Centres on the marker at zoom 14 so that it lies inside the view before its pixel is
        // computed.
        settings.cameraPosition.emit(new SetCameraPositionData(14f, at(48.85, 2.35)));
        shadowOf(Looper.getMainLooper()).idle();

        ScreenCoordinate pixel = map.pixelForCoordinate(Point.fromLngLat(2.35, 48.85));
        // The tap lands 3 px right of and 3 px above the marker's exact pixel, so a hit must be
        // accepted near the point and not only on it.
        tap(controller.mapView, (float) pixel.getX() + 3, (float) pixel.getY() - 3);

        assertEquals(Arrays.asList(marker), selections);
        // The settings also keep the tapped marker as the current selection, as the same instance.
        assertSame(marker, settings.getSelected());
    }

    private static void tap(MapView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share one point and are 50 ms apart, which the map's touch handling takes as
        // a short tap, not a drag or long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void cameraMovesAndFitsLandOnTheCamera() {
        settings.cameraPosition.emit(new SetCameraPositionData(12f, at(48.85, 2.35)));
        // No looper idle runs between emit and these reads, so the camera change must apply
        // synchronously.
        assertEquals(12.0, map.getCameraState().getZoom(), 1e-9);
        assertEquals(48.85, map.getCameraState().getCenter().latitude(), 1e-9);
        assertEquals(2.35, map.getCameraState().getCenter().longitude(), 1e-9);

        settings.commands.emit(new CenterOnPositionsData(new ArrayList<>(Arrays.asList(at(51.50, -0.12), at(51.45, -2.58)))));
        // Empty CameraOptions ask for the bounds of the camera as it stands after the fit.
        CoordinateBounds visible = map.coordinateBoundsForCamera(new com.mapbox.maps.CameraOptions.Builder().build());
        // The fit shows both places edge to edge across the (wider) west-east span.
        assertEquals(-2.58, visible.west(), 1e-9);
        assertEquals(-0.12, visible.east(), 1e-9);
        // The latitudes span only 51.45 to 51.50, so from north to south the view reaches past
        // both places.
        assertTrue(visible.south() < 51.45 && visible.north() > 51.50);
    }
}
