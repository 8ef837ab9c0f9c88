/*
 * Stand-in for the Kotlin compiler's DeclarationDescriptor (bundled reflection internals, not
 * served under this name): a named declaration, held in another one (null at the top).
 */
package descriptors;

import names.MemberName;

public interface Container {
    MemberName getName();

    Container getContainingDeclaration();
}
