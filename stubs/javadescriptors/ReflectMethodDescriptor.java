/*
 * Stand-in for the Kotlin compiler's JavaMethodDescriptor (bundled reflection internals, not
 * served under this name): a function made from a Java method.
 */
package javadescriptors;

import descriptors.FunctionDescriptorBase;

public interface ReflectMethodDescriptor extends FunctionDescriptorBase {
}
