/*
 * Mutable record of one region event: position and radius, an entry flag, store id, time, distance
 * and duration with their text forms, and defaults such as type "circle" and speed -1.
 */
package app.geofence.db;

public final class RegionLog {
    public int id;
    public int locationId;
    public String identifier;
    public double lat;
    public double lng;
    public double radius;
    public boolean didEnter = false;
    public String idStore = "";
    public long dateTime;
    public boolean isCurrentPositionInside = false;
    public int distance = 0;
    public String distanceText = "";
    public int duration = 0;
    public String durationText = "";
    public String type = "circle";
    public float expectedAverageSpeed = -1;
    public String eventName = "";
    public long spentTime = 0;
}
