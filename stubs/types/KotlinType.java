/*
 * Stand-in for the Kotlin compiler's KotlinType (bundled reflection internals, not served under
 * this name).
 */
package types;

import java.util.Collections;
import java.util.List;

public interface KotlinType {
    TypeConstructor getConstructor();

    boolean isMarkedNullable();

    /** The type arguments, in the order of the class's type parameters. */
    default List<TypeArgument> getArguments() {
        return Collections.emptyList();
    }
}
