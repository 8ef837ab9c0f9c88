/*
 * Declares callbacks for a selection change and for binding a value.
 */
package cache;

import java.util.ArrayList;

public interface ItemCallback {
    void onSelectionChanged(Item item, int position, ArrayList items, Item other);

    void bindViewHolder(androidx.appcompat.app.e_2 owner, Object value);
}
