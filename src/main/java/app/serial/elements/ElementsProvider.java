/*
 * Returns the children of a d_2 node as an Iterable by calling f(); when unwrap is set, it first
 * moves to the node returned by a().
 */
package app.serial.elements;

import java.util.Collection;
import java.util.Optional;

import u7.d_2;

public final class ElementsProvider implements q9.a_2 {

    public final boolean unwrap;

    @Override
    public Iterable e(Object element) {
        d_2 schemaNode = (d_2) element;
        if (unwrap) {
            // A null element, or a null result from a() or f(), yields Kotlin's empty list instead
            // of null; a non-d_2 element fails the cast.
            schemaNode = Optional.ofNullable(schemaNode).map(d_2::a).orElse(null);
        }
        return Optional.ofNullable(schemaNode)
                .map(d_2::f)
                .map(Iterable.class::cast)
                .orElse(kotlin.collections.EmptyList.INSTANCE);
    }

    public ElementsProvider(boolean unwrap) {
        this.unwrap = unwrap;
    }
}
