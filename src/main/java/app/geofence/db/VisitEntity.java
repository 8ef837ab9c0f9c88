/*
 * Holds one visits row in public mutable fields; isUpload starts at 0 until it is set.
 */
package app.geofence.db;

// Row of the visits table.
public final class VisitEntity {
    public int id;

    public String uuid;

    public double lat;

    public double lng;

    public float accuracy;

    public long startTime;

    public long endTime;

    public int nbPoint;

    public long duration;

    public int isUpload = 0;

}
