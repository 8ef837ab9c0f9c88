/*
 * Adapts an Android Cursor to SqlCursor. next advances the cursor and wraps the result as an
 * immediate value. Each getter returns null for a SQL NULL column and otherwise reads the typed
 * value.
 */
package u5

import android.database.Cursor
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

/**
 * A query's rows read from an Android cursor, which stands in `a`.
 */
class a_2(@JvmField val a: Cursor) : SqlCursor {
    override fun next(): QueryResult<Boolean> = QueryResult.Value(a.moveToNext())
    override fun getString(index: Int): String? = if (a.isNull(index)) null else a.getString(index)
    override fun getLong(index: Int): Long? = if (a.isNull(index)) null else a.getLong(index)
    override fun getBytes(index: Int): ByteArray? = if (a.isNull(index)) null else a.getBlob(index)
    override fun getDouble(index: Int): Double? = if (a.isNull(index)) null else a.getDouble(index)
    /**
     * Booleans are stored as integers: 1 reads as true, any other number as false, and NULL stays
     * null.
     */
    override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
}
