/*
 * Stand-in for the Kotlin metadata's type table helpers (bundled reflection internals, not served
 * under this name).
 */
package helpers;

import protos.TypeMessage;
import tables.TypeTable;

public final class CacheHolder {
    private CacheHolder() {
    }

    /** The type's outer type, given inline or as an index into the type table; else null. */
    public static TypeMessage nextType(TypeMessage type, TypeTable typeTable) {
        if (type.hasOuterType()) {
            return type.getOuterType();
        }
        if (type.hasOuterTypeId()) {
            return typeTable.get(type.getOuterTypeId());
        }
        return null;
    }
}
