/*
 * Passes m_2.s a name string for ScheduleRelationship, its constants, three null slots and
 * ZenbusIndex 0 to 2, with ZenbusIndex(n) at position n of ScheduleRelationship.values().
 */
package com.eltadex.esight.model.zenbus

import k6.m_2
import transit.zenbus.ScheduleRelationship

object ScheduleRelationshipDescriptorFactory : () -> Any {
    override fun invoke(): Any = m_2.s(
        "com.eltadex.esight.model.zenbus.ScheduleRelationship",
        ScheduleRelationship.values(),
        arrayOf<String?>(null, null, null),
        arrayOf(
            arrayOf(ZenbusIndex(0)),
            arrayOf(ZenbusIndex(1)),
            arrayOf(ZenbusIndex(2))
        )
    )
}
