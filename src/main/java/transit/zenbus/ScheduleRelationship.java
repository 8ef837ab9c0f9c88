/*
 * Three-value set of SCHEDULED, SKIPPED and NO_DATA, serialized through the
 * ScheduleRelationshipSerializer named in the annotation, with a companion and a Lazy serializer
 * as static fields.
 */
package transit.zenbus;

import com.eltadex.esight.model.zenbus.ScheduleRelationship$Companion;
import com.eltadex.esight.model.zenbus.ScheduleRelationshipDescriptorFactory;
import com.eltadex.esight.model.zenbus.ScheduleRelationshipSerializer;

import internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable(with = ScheduleRelationshipSerializer.class)
public enum ScheduleRelationship {
    /**
     * Ordinals follow declaration order, 0 to 2, so reordering the constants changes which value
     * holds each ordinal.
     */
    SCHEDULED,
    SKIPPED,
    NO_DATA;

    public static final ScheduleRelationship$Companion Companion = new ScheduleRelationship$Companion();
    public static final Lazy serializer = Intrinsics.lazy(2, ScheduleRelationshipDescriptorFactory.INSTANCE);
}
