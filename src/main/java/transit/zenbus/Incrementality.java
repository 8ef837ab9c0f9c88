/*
 * Two-value set that tells FULL_DATASET apart from DIFFERENTIAL, serialized through the
 * IncrementalitySerializer named in the annotation.
 */
package transit.zenbus;

import com.eltadex.esight.model.zenbus.Incrementality$Companion;
import com.eltadex.esight.model.zenbus.IncrementalityDescriptorFactory;
import com.eltadex.esight.model.zenbus.IncrementalitySerializer;

import internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable(with = IncrementalitySerializer.class)
public enum Incrementality {
    /**
     * FULL_DATASET has ordinal 0 and DIFFERENTIAL has 1, in declaration order, so reordering the
     * constants swaps them.
     */
    FULL_DATASET,
    DIFFERENTIAL;

    public static final Incrementality$Companion Companion = new Incrementality$Companion();
    public static final Lazy serializer = Intrinsics.lazy(2, IncrementalityDescriptorFactory.INSTANCE);
}
