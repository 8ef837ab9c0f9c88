/*
 * Stand-in for the Kotlin compiler's ClassDescriptor (bundled reflection internals, not served
 * under this name): a class, with its kind as a number and its type.
 */
package descriptors;

import types.KotlinType;

public interface ClassDescriptor extends Classifier {
    int getKind();

    KotlinType getDefaultType();
}
