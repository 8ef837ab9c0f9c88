/*
 * Holds an int index together with a list of items; both fields are final and set only by the
 * constructor.
 */
package permission;

import java.util.ArrayList;
import java.util.List;

public final class IndexedList<T> {
    public final int index;
    public final List items;

    public IndexedList(int index, ArrayList items) {
        this.index = index;
        this.items = items;
    }
}
