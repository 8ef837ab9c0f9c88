/*
 * Stand-in for Room's CursorUtil as renamed to this name (not served under it): hands on to
 * androidx.room.util.CursorUtil.
 */
package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static int getColumnIndexOrThrow(String name, Cursor cursor) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
