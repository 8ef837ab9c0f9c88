/*
 * Fixed set of occupancy values, ordered from EMPTY through increasingly full states to
 * NOT_ACCEPTING_PASSENGERS, serialized through the OccupancyStatusSerializer named in the
 * annotation.
 */
package transit.zenbus;

import com.eltadex.esight.model.zenbus.OccupancyStatus$Companion;
import com.eltadex.esight.model.zenbus.OccupancyStatusDescriptorFactory;
import com.eltadex.esight.model.zenbus.OccupancyStatusSerializer;

import internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable(with = OccupancyStatusSerializer.class)
public enum OccupancyStatus {
    /**
     * Ordinals follow declaration order, from 0 for EMPTY to 6 for NOT_ACCEPTING_PASSENGERS, so
     * inserting constants shifts the later ordinals.
     */
    EMPTY,
    MANY_SEATS_AVAILABLE,
    FEW_SEATS_AVAILABLE,
    STANDING_ROOM_ONLY,
    CRUSHED_STANDING_ROOM_ONLY,
    FULL,
    NOT_ACCEPTING_PASSENGERS;

    public static final OccupancyStatus$Companion Companion = new OccupancyStatus$Companion();
    public static final Lazy serializer = Intrinsics.lazy(2, OccupancyStatusDescriptorFactory.INSTANCE);
}
