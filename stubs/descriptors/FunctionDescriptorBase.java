/*
 * Stand-in for the Kotlin compiler's SimpleFunctionDescriptor (bundled reflection internals, not
 * served under this name).
 */
package descriptors;

public interface FunctionDescriptorBase extends FunctionDescriptor {
    /** The JVM name and descriptor, such as "get(I)Ljava/lang/Object;". */
    String computeJvmDescriptor(boolean withReturnType, boolean withName);

    /** Whether this member may stand for the other: same parameters, a more specific return type. */
    boolean isMoreSpecificThan(FunctionDescriptorBase other);
}
