/*
 * Enumerates congestion levels, ordered from unknown through severe.
 */
package transit;

public enum CongestionLevel {
    UNKNOWN_CONGESTION_LEVEL,
    RUNNING_SMOOTHLY,
    STOP_AND_GO,
    CONGESTION,
    SEVERE_CONGESTION;


    CongestionLevel() {
    }
}
