/*
 * Fixed set of cause values, from UNKNOWN_CAUSE and OTHER_CAUSE to specific events, serialized
 * through the CauseSerializer named in the annotation.
 */
package transit.zenbus;

import com.eltadex.esight.model.zenbus.Cause$Companion;
import com.eltadex.esight.model.zenbus.CauseDescriptorFactory;
import com.eltadex.esight.model.zenbus.CauseSerializer;

import internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable(with = CauseSerializer.class)
public enum Cause {
    /**
     * Ordinals follow declaration order, from 0 here to 11 for MEDICAL_EMERGENCY, so inserting
     * constants shifts the ordinals after them.
     */
    UNKNOWN_CAUSE,
    OTHER_CAUSE,
    TECHNICAL_PROBLEM,
    STRIKE,
    DEMONSTRATION,
    ACCIDENT,
    HOLIDAY,
    WEATHER,
    MAINTENANCE,
    CONSTRUCTION,
    POLICE_ACTIVITY,
    MEDICAL_EMERGENCY;

    public static final Cause$Companion Companion = new Cause$Companion();
    public static final Lazy serializer = Intrinsics.lazy(2, CauseDescriptorFactory.INSTANCE);
}
