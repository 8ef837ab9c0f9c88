/*
 * Stand-in for the geofencing SDK's ZOI entity (not served): one row of the ZOI table, a zone of
 * interest built from visits, as ZoiEntityAdapter binds it.
 */
package app.geofence.db;

import java.util.ArrayList;

public final class Zoi {
    public int id;
    public String uuid;
    public ArrayList idVisits = new ArrayList();
    public double lngMean;
    public double latMean;
    public double age;
    public double accumulator;
    public double covariance_det;
    public double prior_probability;
    public double x00Covariance_matrix_inverse;
    public double x01Covariance_matrix_inverse;
    public double x10Covariance_matrix_inverse;
    public double x11Covariance_matrix_inverse;
    public String wktPolygon;
    public long startTime;
    public long endTime;
    public long duration;
    public String period;
    public ArrayList weekly_density = new ArrayList();
}
