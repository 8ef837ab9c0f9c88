/*
 * Feeds m_2.s a name string for Effect, Effect.values(), nine null slots and nine one-element
 * ZenbusIndex arrays, and returns its result on every invoke().
 */
package com.eltadex.esight.model.zenbus

import k6.m_2
import transit.zenbus.Effect

object EffectDescriptorFactory : () -> Any {
    /**
     * Indices run one above each position, so position 0 pairs with ZenbusIndex(1) and position 8
     * with ZenbusIndex(9).
     */
    override fun invoke(): Any = m_2.s(
        "com.eltadex.esight.model.zenbus.Effect",
        Effect.values(),
        arrayOf<String?>(null, null, null, null, null, null, null, null, null),
        arrayOf(
            arrayOf(ZenbusIndex(1)),
            arrayOf(ZenbusIndex(2)),
            arrayOf(ZenbusIndex(3)),
            arrayOf(ZenbusIndex(4)),
            arrayOf(ZenbusIndex(5)),
            arrayOf(ZenbusIndex(6)),
            arrayOf(ZenbusIndex(7)),
            arrayOf(ZenbusIndex(8)),
            arrayOf(ZenbusIndex(9))
        )
    )
}
