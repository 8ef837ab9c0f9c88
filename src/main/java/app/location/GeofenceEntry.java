package app.location;

import app.bridge.SwitchLambda;

import e7.a_2;

import t6.h_2;

public final class GeofenceEntry {
    public final a_2 action;
    public final h_2 center;
    /**
     * Compared against the straight-line distance to center on every location update.
     */
    public final long radiusMeters;

    public GeofenceEntry(h_2 center, long radiusMeters, SwitchLambda action) {
        this.center = center;
        this.radiusMeters = radiusMeters;
        this.action = action;
    }
}
