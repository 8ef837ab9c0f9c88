/*
 * Forwards each camera zoom change from the Mapbox animator to the owning BusStopMapDelegate's
 * onZoomChanged callback. The Double is unboxed and boxed again on the way.
 */
package app.busmap;

import com.mapbox.maps.plugin.animation.CameraAnimatorChangeListener;

import kotlin.jvm.internal.Intrinsics;

public final class CameraZoomListener implements CameraAnimatorChangeListener<Double> {
    public final BusStopMapDelegate owner;

    public CameraZoomListener(BusStopMapDelegate owner) {
        this.owner = owner;
    }

    @Override // com.mapbox.maps.plugin.animation.CameraAnimatorChangeListener
    public void onChanged(Double zoom) {
        double value = zoom.doubleValue();
        BusStopMapDelegate delegate = this.owner;
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        delegate.callbacks.onZoomChanged.invoke(Double.valueOf(value));
    }
}
