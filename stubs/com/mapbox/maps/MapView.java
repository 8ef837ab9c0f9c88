/*
 * Stand-in for Mapbox's MapView (Mapbox Maps SDK is not served here): a plain container that
 * takes its place in layouts. It draws no map; it holds the map (camera, style, listeners) and its
 * plugins, and turns a tap on it into a click on the map at the tapped coordinate.
 */
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap = new MapboxMap(this);
    /** The plugins made so far, by their class, so each is made once per view. */
    public final Map<Class<?>, Object> plugins = new HashMap<>();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /** A tap is a click on the map, a press held past the long-press timeout a long click. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            boolean longPress = event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout();
            mapboxMap.click(new ScreenCoordinate(event.getX(), event.getY()), longPress);
        }
        return true;
    }
}
