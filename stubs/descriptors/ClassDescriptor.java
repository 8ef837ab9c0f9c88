/*
 * Stand-in for the Kotlin compiler's ClassDescriptor (bundled reflection internals, not served
 * under this name): a class, with its kind as a number and its type.
 */
package descriptors;

import scopes.MemberScope;
import types.KotlinType;
import types.SimpleType;
import types.TypeConstructor;

public interface ClassDescriptor extends Classifier {
    int getKind();

    SimpleType getDefaultType();

    /** Whether the class is an inner class, whose scope lookup gives the class to use. */
    boolean isInnerClass();

    TypeConstructor getTypeConstructor();

    /** The classes nested in this one. */
    MemberScope getUnsubstitutedInnerClassesScope();
}
