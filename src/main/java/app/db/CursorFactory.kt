package app.db

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.dispatch.QueryWrapper
import kotlin.jvm.functions.Function4

internal class CursorFactory(parent: CursorTracer) : Function4<SQLiteDatabase, SQLiteCursorDriver, String, SQLiteQuery, SQLiteCursor> {
    private val parent: CursorTracer = parent

    /**
     * The query is handed to the tracer before the cursor exists, so every cursor this factory
     * builds is tracked once.
     */
    override operator fun invoke(db: SQLiteDatabase, driver: SQLiteCursorDriver, table: String, query: SQLiteQuery): SQLiteCursor {
        val wrapper = QueryWrapper(query)
        parent.track(wrapper)
        return SQLiteCursor(driver, table, query)
    }
}
