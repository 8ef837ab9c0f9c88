/*
 * Passes m_2.s a name string for Incrementality, its constants, two null slots and ZenbusIndex 0
 * and 1, one per position.
 */
package com.eltadex.esight.model.zenbus

import k6.m_2
import transit.zenbus.Incrementality

object IncrementalityDescriptorFactory : () -> Any {
    override fun invoke(): Any = m_2.s(
        "com.eltadex.esight.model.zenbus.Incrementality",
        Incrementality.values(),
        arrayOf<String?>(null, null),
        arrayOf(
            arrayOf(ZenbusIndex(0)),
            arrayOf(ZenbusIndex(1))
        )
    )
}
