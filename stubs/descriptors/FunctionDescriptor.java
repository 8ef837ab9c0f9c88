/*
 * Stand-in for the Kotlin compiler's FunctionDescriptor (bundled reflection internals, not served
 * under this name).
 */
package descriptors;

import types.KotlinType;

public interface FunctionDescriptor extends Container {
    KotlinType getReturnType();

    ReceiverParameter getExtensionReceiverParameter();

    /** Stand-in for ReceiverParameterDescriptor. */
    interface ReceiverParameter {
        KotlinType getType();
    }
}
