/*
 * Fixed set of congestion levels, from UNKNOWN_CONGESTION_LEVEL through RUNNING_SMOOTHLY to
 * SEVERE_CONGESTION, serialized through the CongestionLevelSerializer named in the annotation.
 */
package transit.zenbus;

import com.eltadex.esight.model.zenbus.CongestionLevel$Companion;
import com.eltadex.esight.model.zenbus.CongestionLevelDescriptorFactory;
import com.eltadex.esight.model.zenbus.CongestionLevelSerializer;

import internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable(with = CongestionLevelSerializer.class)
public enum CongestionLevel {
    /**
     * Ordinals follow declaration order, from 0 here to 4 for SEVERE_CONGESTION, so inserting
     * constants shifts the later ordinals.
     */
    UNKNOWN_CONGESTION_LEVEL,
    RUNNING_SMOOTHLY,
    STOP_AND_GO,
    CONGESTION,
    SEVERE_CONGESTION;

    public static final CongestionLevel$Companion Companion = new CongestionLevel$Companion();
    public static final Lazy serializer = Intrinsics.lazy(2, CongestionLevelDescriptorFactory.INSTANCE);
}
