/*
 * Stand-in for the Kotlin compiler's CallableMemberDescriptor (bundled reflection internals,
 * renamed u7.d_2, not served): a function or property, and the members it overrides.
 */
package u7;

import java.util.Collection;

public interface d_2 {
    /** The declaration this one was substituted or copied from; itself when it is the original. */
    d_2 a();

    /** The members this one overrides directly. */
    Collection f();
}
