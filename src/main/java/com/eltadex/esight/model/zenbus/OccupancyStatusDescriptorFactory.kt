/*
 * Calls m_2.s with a name string for OccupancyStatus, its constants, seven null slots and seven
 * ZenbusIndex arrays, and returns the result each time the object is invoked.
 */
package com.eltadex.esight.model.zenbus

import k6.m_2
import transit.zenbus.OccupancyStatus

object OccupancyStatusDescriptorFactory : () -> Any {
    /**
     * Numbering is zero-based: ZenbusIndex(n) sits at position n, from 0 to 6, in the order
     * OccupancyStatus.values() gives.
     */
    override fun invoke(): Any = m_2.s(
        "com.eltadex.esight.model.zenbus.OccupancyStatus",
        OccupancyStatus.values(),
        arrayOf<String?>(null, null, null, null, null, null, null),
        arrayOf(
            arrayOf(ZenbusIndex(0)),
            arrayOf(ZenbusIndex(1)),
            arrayOf(ZenbusIndex(2)),
            arrayOf(ZenbusIndex(3)),
            arrayOf(ZenbusIndex(4)),
            arrayOf(ZenbusIndex(5)),
            arrayOf(ZenbusIndex(6))
        )
    )
}
