/*
 * Stand-in for the Kotlin metadata's name resolver helpers (bundled reflection internals, merged
 * under this name; not served).
 */
package appcontext;

import names.ClassId;
import tables.NameTable;

public final class AppContexts {
    private AppContexts() {
    }

    /** The class id that the name table holds at the given index. */
    public static ClassId resolveClassId(NameTable nameTable, int index) {
        return ClassId.fromString(nameTable.getQualifiedClassName(index), nameTable.isLocalClassName(index));
    }
}
