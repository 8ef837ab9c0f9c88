/*
 * Plain mutable row pairing a region id and identifier with entry and exit times.
 */
package app.geofence.db;

public final class RegionDuration {
    public int regionId;
    public String regionIdentifier;
    public long entryTime;
    public long exitTime;
}
