package transit

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/** Builds transit.ScheduleRelationship's serializer (its constants by name) for its lazy value. */
object ScheduleRelationshipSerializer : () -> KSerializer<ScheduleRelationship> {
    override fun invoke(): KSerializer<ScheduleRelationship> = serializer()
}
