/*
 * Stand-in for the Kotlin compiler's PropertyDescriptor (bundled reflection internals, not served
 * under this name).
 */
package properties;

import types.KotlinType;

public interface PropertyDescriptor {
    KotlinType getReturnType();
}
