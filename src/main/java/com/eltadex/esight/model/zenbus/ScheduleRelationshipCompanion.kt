/*
 * Exposes ScheduleRelationship's serializer through a companion-style serializer() method,
 * unwrapping its value and casting it to KSerializer<*>.
 */
package com.eltadex.esight.model.zenbus

import kotlinx.serialization.KSerializer
import transit.zenbus.ScheduleRelationship

class `ScheduleRelationship$Companion` {
    fun serializer(): KSerializer<*> {
        return ScheduleRelationship.serializer.value as KSerializer<*>
    }
}
