/*
 * An otherwise empty class whose named companion hands out the transit schedule-relationship
 * serializer.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.KSerializer

class ScheduleRelationshipEntity {
    companion object Serializers {
        fun serializer(): KSerializer<*> = transit.ScheduleRelationship.serializer.value
    }
}
