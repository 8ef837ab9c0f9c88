/*
 * Stand-in for the geofencing SDK core's settings holder (not served): one shared instance.
 */
package app.quadevik;

public final class l_2 {
    private static final l_2 instance = new l_2();

    public static l_2 a() {
        return instance;
    }
}
