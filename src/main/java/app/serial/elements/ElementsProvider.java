package app.serial.elements;

import java.util.Collection;
import java.util.Optional;

import u6.p_2;
import u7.d_2;

public final class ElementsProvider implements q9.a_2 {

    public final boolean unwrap;

    @Override
    public Iterable e(Object element) {
        d_2 schemaNode = (d_2) element;
        if (unwrap) {
            // The node is replaced by d_2::a first; a null at any step yields p_2.a instead of
            // null.
            schemaNode = Optional.ofNullable(schemaNode).map(d_2::a).orElse(null);
        }
        return Optional.ofNullable(schemaNode)
                .map(d_2::f)
                .map(Iterable.class::cast)
                .orElse(p_2.a);
    }

    public ElementsProvider(boolean unwrap) {
        this.unwrap = unwrap;
    }
}
