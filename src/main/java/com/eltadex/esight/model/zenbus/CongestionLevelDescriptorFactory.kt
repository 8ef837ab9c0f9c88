/*
 * Hands m_2.s a name string for CongestionLevel, its constants, five null slots and five
 * ZenbusIndex arrays; each invoke() repeats the call.
 */
package com.eltadex.esight.model.zenbus

import k6.m_2
import transit.zenbus.CongestionLevel

object CongestionLevelDescriptorFactory : () -> Any {
    /**
     * Numbering starts at 0, so position 0 pairs with ZenbusIndex(0) and position 4 with
     * ZenbusIndex(4).
     */
    override fun invoke(): Any = m_2.s(
        "com.eltadex.esight.model.zenbus.CongestionLevel",
        CongestionLevel.values(),
        arrayOf<String?>(null, null, null, null, null),
        arrayOf(
            arrayOf(ZenbusIndex(0)),
            arrayOf(ZenbusIndex(1)),
            arrayOf(ZenbusIndex(2)),
            arrayOf(ZenbusIndex(3)),
            arrayOf(ZenbusIndex(4))
        )
    )
}
