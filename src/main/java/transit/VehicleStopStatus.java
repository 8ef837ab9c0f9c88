/*
 * Three vehicle stop states; their declaration order fixes each ordinal().
 */
package transit;

public enum VehicleStopStatus {
    INCOMING_AT,
    STOPPED_AT,
    IS_TRANSIT_TO;


    VehicleStopStatus() {
    }
}
