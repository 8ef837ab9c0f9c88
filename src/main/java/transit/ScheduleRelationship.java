/*
 * Enumerates three schedule relationship values and marks the enum serializable. It also exposes a
 * Companion object and a LazyValue built from ScheduleRelationshipSerializer.INSTANCE.
 */
package transit;

import com.eltadex.esight.model.models.zenbus.ScheduleRelationshipEntity$Companion;

import lazyinit.LazyValue;
import runtime.KotlinRuntime;

@serialization.Serializable2
public enum ScheduleRelationship {
    SCHEDULED,
    SKIPPED,
    NO_DATA;
    
    public static final ScheduleRelationshipEntity$Companion Companion = new ScheduleRelationshipEntity$Companion();
    public static final LazyValue serializer = KotlinRuntime.lazy(2, ScheduleRelationshipSerializer.INSTANCE);

    ScheduleRelationship() {
    }
}
