/*
 * Passes m_2.s a name string for Cause, the constants from Cause.values(), twelve null slots and
 * twelve one-element ZenbusIndex arrays, and returns that call's result.
 */
package com.eltadex.esight.model.zenbus

import k6.m_2
import transit.zenbus.Cause

object CauseDescriptorFactory : () -> Any {
    /**
     * Numbering starts at 1, so position 0 of Cause.values() sits beside ZenbusIndex(1) and
     * position 11 beside ZenbusIndex(12).
     */
    override fun invoke(): Any = m_2.s(
        "com.eltadex.esight.model.zenbus.Cause",
        Cause.values(),
        arrayOf<String?>(null, null, null, null, null, null, null, null, null, null, null, null),
        arrayOf(
            arrayOf(ZenbusIndex(1)),
            arrayOf(ZenbusIndex(2)),
            arrayOf(ZenbusIndex(3)),
            arrayOf(ZenbusIndex(4)),
            arrayOf(ZenbusIndex(5)),
            arrayOf(ZenbusIndex(6)),
            arrayOf(ZenbusIndex(7)),
            arrayOf(ZenbusIndex(8)),
            arrayOf(ZenbusIndex(9)),
            arrayOf(ZenbusIndex(10)),
            arrayOf(ZenbusIndex(11)),
            arrayOf(ZenbusIndex(12))
        )
    )
}
