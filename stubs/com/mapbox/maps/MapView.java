/*
 * Stand-in for Mapbox's MapView (Mapbox Maps SDK is not served here): a plain container that
 * takes its place in layouts. It draws no map.
 */
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
