/*
 * Exposes serializer(), which returns VehicleStopStatus.serializer.value cast unchecked to
 * KSerializer<*>.
 */
package com.eltadex.esight.model.zenbus

import kotlinx.serialization.KSerializer
import transit.zenbus.VehicleStopStatus

class `VehicleStopStatus$Companion` {
    /**
     * A value that is not a KSerializer throws ClassCastException at this cast.
     */
    fun serializer(): KSerializer<*> {
        return VehicleStopStatus.serializer.value as KSerializer<*>
    }
}
