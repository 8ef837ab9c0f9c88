/*
 * Stand-in for the R8-merged class under this name (not served): as RegionLogDao's request state
 * reads it, an HTTP request builder holding the url, method, headers, body and tag.
 */
package app.geofence.db;

public final class p_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
