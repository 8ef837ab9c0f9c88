/*
 * Three-value set of a vehicle's position relative to a stop, serialized through the
 * VehicleStopStatusSerializer named in the annotation, with a companion and a Lazy serializer as
 * static fields.
 */
package transit.zenbus;

import com.eltadex.esight.model.zenbus.VehicleStopStatus$Companion;
import com.eltadex.esight.model.zenbus.VehicleStopStatusDescriptorFactory;
import com.eltadex.esight.model.zenbus.VehicleStopStatusSerializer;

import internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable(with = VehicleStopStatusSerializer.class)
public enum VehicleStopStatus {
    /**
     * INCOMING_AT has ordinal 0, STOPPED_AT 1 and IS_TRANSIT_TO 2, following declaration order.
     */
    INCOMING_AT,
    STOPPED_AT,
    IS_TRANSIT_TO;

    public static final VehicleStopStatus$Companion Companion = new VehicleStopStatus$Companion();
    public static final Lazy serializer = Intrinsics.lazy(2, VehicleStopStatusDescriptorFactory.INSTANCE);
}
