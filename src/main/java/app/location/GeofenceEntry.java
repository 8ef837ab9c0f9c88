/*
 * A circular zone, with a center pair read as latitude then longitude and a radius in meters, plus
 * the action run when a fix falls inside it.
 */
package app.location;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class GeofenceEntry {
    public final Function0 action;
    public final Pair center;
    public final long radiusMeters;

    public GeofenceEntry(Pair center, long radiusMeters, Function0 action) {
        this.center = center;
        this.radiusMeters = radiusMeters;
        this.action = action;
    }
}
