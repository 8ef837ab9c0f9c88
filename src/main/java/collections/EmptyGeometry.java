/*
 * A read-only empty list with one shared instance. Its size is always zero, so the iteration and
 * equality methods inherited from AbstractList treat it as empty.
 */
package collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty list. */
public final class EmptyGeometry extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyGeometry INSTANCE = new EmptyGeometry();

    private EmptyGeometry() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, so each get throws.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
