/*
 * Enumerates occupancy states, declared from empty up to not accepting passengers.
 */
package transit;

public enum OccupancyStatus {
    EMPTY,
    MANY_SEATS_AVAILABLE,
    FEW_SEATS_AVAILABLE,
    STANDING_ROOM_ONLY,
    CRUSHED_STANDING_ROOM_ONLY,
    FULL,
    NOT_ACCEPTING_PASSENGERS;


    OccupancyStatus() {
    }
}
