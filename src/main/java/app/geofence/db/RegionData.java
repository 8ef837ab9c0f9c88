/*
 * Plain mutable record of one zone: ids and type, a centre latitude and longitude with a radius, a
 * label, and display fields that default to shape "circle" and opacity -1.
 */
package app.geofence.db;

public final class RegionData {
    public int zoneId;
    public int zoneType;
    public double latitude;
    public double longitude;
    public double radiusMeters;
    public String label;
    public boolean enabled = false;
    public String tag = "";
    public boolean flagged = false;
    public int count = 0;
    public String text = "";
    public int category = 0;
    public String description = "";
    public String shape = "circle";
    public float opacity = -1;
    public long timestamp;
}
