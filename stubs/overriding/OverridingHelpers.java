/*
 * Stand-in for the Kotlin compiler's overriding helpers (bundled reflection internals, not served
 * under this name).
 */
package overriding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import descriptors.FunctionDescriptorBase;
import kotlin.jvm.functions.Function1;
import types.ErrorType;
import types.KotlinType;

public final class OverridingHelpers {
    private OverridingHelpers() {
    }

    /** The members of the group that no other member is more specific than. */
    public static <H> Collection<H> selectMostSpecificInEachOverridableGroup(Collection<H> group,
            Function1<Object, ?> descriptorByHandle) {
        List<H> result = new ArrayList<>();
        // Unlike the compiler, which first splits candidates into groups that override each other,
        // this stub weighs the whole collection as one group.
        for (H candidate : group) {
            FunctionDescriptorBase descriptor = (FunctionDescriptorBase) descriptorByHandle.invoke(candidate);
            boolean mostSpecific = true;
            for (H other : group) {
                FunctionDescriptorBase otherDescriptor = (FunctionDescriptorBase) descriptorByHandle.invoke(other);
                if (other != candidate && otherDescriptor.isMoreSpecificThan(descriptor)
                        && !descriptor.isMoreSpecificThan(otherDescriptor)) {
                    mostSpecific = false;
                    break;
                }
            }
            if (mostSpecific) {
                result.add(candidate);
            }
        }
        return result;
    }

    public static boolean isErrorType(KotlinType type) {
        return type instanceof ErrorType;
    }
}
