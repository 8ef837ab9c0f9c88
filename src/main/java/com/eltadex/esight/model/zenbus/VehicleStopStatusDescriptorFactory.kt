/*
 * Passes m_2.s a name string for VehicleStopStatus, VehicleStopStatus.values(), three null slots
 * and ZenbusIndex 0 to 2, so ZenbusIndex(n) lines up with the constant at position n.
 */
package com.eltadex.esight.model.zenbus

import k6.m_2
import transit.zenbus.VehicleStopStatus

object VehicleStopStatusDescriptorFactory : () -> Any {
    override fun invoke(): Any = m_2.s(
        "com.eltadex.esight.model.zenbus.VehicleStopStatus",
        VehicleStopStatus.values(),
        arrayOf<String?>(null, null, null),
        arrayOf(
            arrayOf(ZenbusIndex(0)),
            arrayOf(ZenbusIndex(1)),
            arrayOf(ZenbusIndex(2))
        )
    )
}
