/*
 * Fixed set of service effect values, such as NO_SERVICE, DETOUR and STOP_MOVED, serialized
 * through the EffectSerializer named in the annotation.
 */
package transit.zenbus;

import com.eltadex.esight.model.zenbus.Effect$Companion;
import com.eltadex.esight.model.zenbus.EffectDescriptorFactory;
import com.eltadex.esight.model.zenbus.EffectSerializer;

import internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable(with = EffectSerializer.class)
public enum Effect {
    /**
     * NO_SERVICE has ordinal 0 and STOP_MOVED has 8. Adding constants anywhere but at the end
     * shifts the ordinals that follow.
     */
    NO_SERVICE,
    REDUCED_SERVICE,
    SIGNIFICANT_DELAYS,
    DETOUR,
    ADDITIONAL_SERVICE,
    MODIFIED_SERVICE,
    OTHER_EFFECT,
    UNKNOWN_EFFECT,
    STOP_MOVED;

    public static final Effect$Companion Companion = new Effect$Companion();
    public static final Lazy serializer = Intrinsics.lazy(2, EffectDescriptorFactory.INSTANCE);
}
