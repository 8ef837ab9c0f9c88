/*
 * Stand-in for the geofencing SDK's location manager (not served): its settings (h) and the writer
 * that receives each update (k).
 */
package x5;

public class b_2 {
    public Object h;
    public i_2 k;

    public b_2(Object settings, i_2 writer) {
        this.h = settings;
        this.k = writer;
    }
}
