/*
 * Supplies SQLite cursors for a SupportSQLiteQuery. Each new SQLiteQuery is wrapped as a
 * FrameworkSQLiteProgram so the parent query can bind its arguments into it, and then a plain
 * SQLiteCursor is returned. The file-level suppressions allow the use of androidx internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import kotlin.jvm.functions.Function4

internal class CursorFactory(parent: SupportSQLiteQuery) : Function4<SQLiteDatabase, SQLiteCursorDriver, String, SQLiteQuery, SQLiteCursor> {
    private val parent: SupportSQLiteQuery = parent

    override operator fun invoke(db: SQLiteDatabase, driver: SQLiteCursorDriver, table: String, query: SQLiteQuery): SQLiteCursor {
        val wrapper = FrameworkSQLiteProgram(query)
        parent.bindTo(wrapper)
        return SQLiteCursor(driver, table, query)
    }
}
