/*
 * Stores JSON values in SQLite through SQLDelight. CacheDatabase creates the persisted table, and
 * PersistedQueries writes rows and builds one-row reads. A write notifies listeners on that table
 * so live queries re-run. A row is identified by name plus tag, and a null key is stored as the
 * empty tag, so each name holds one unkeyed value and any number of keyed ones.
 */
package app.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema
import app.storage.BindParamsAction
import sql.Statement

/** The persistor's database: one table of JSON values by data name and key, with the time each was stored. */
class CacheDatabase(driver: SqlDriver) {
    val persistedQueries = PersistedQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // migrate does nothing, so a change to the table needs this number raised together with a
        // migration.
        override val version: Long = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // The primary key on (name, tag) is what lets INSERT OR REPLACE overwrite an earlier
            // value for the same name and key.
            driver.execute(
                null,
                "CREATE TABLE IF NOT EXISTS persisted (name TEXT NOT NULL, value TEXT NOT NULL, time INTEGER NOT NULL, tag TEXT NOT NULL, PRIMARY KEY (name, tag))",
                0
            )
            return QueryResult.Unit
        }

        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion) =
            QueryResult.Unit
    }
}

/** A value stored without a key is kept under the empty tag. */
class PersistedQueries(driver: SqlDriver) : TransacterImpl(driver) {

    fun insert(time: Long, name: String, key: String?, value: String) {
        driver.execute(null, "INSERT OR REPLACE INTO persisted (name, value, time, tag) VALUES (?, ?, ?, ?)", 4) {
            // NumberedStatement takes 1-based indices and shifts them to the driver's 0-based
            // positions.
            BindParamsAction(name, value, time, key ?: "").invoke(NumberedStatement(this))
        }
        // Without this, OneRowQuery listeners on the persisted table would not learn of the write.
        notifyQueries(0) { it("persisted") }
    }

    fun <T : Any> selectValue(mapper: (SqlCursor) -> T?, name: String, key: String?): OneRowQuery<T> =
        OneRowQuery("SELECT value FROM persisted WHERE name = ? AND tag = ?", listOf(name, key ?: ""), mapper)

    /** A slice of the value: length characters from start, as SQLite's substr counts them. */
    fun selectValueSubstring(start: String, length: String, name: String, key: String?): OneRowQuery<String> =
        OneRowQuery(
            "SELECT substr(value, ?, ?) FROM persisted WHERE name = ? AND tag = ?",
            listOf(start, length, name, key ?: "")
        ) { it.getString(0) }

    fun selectTimestamp(name: String, key: String?): OneRowQuery<Long> =
        OneRowQuery("SELECT time FROM persisted WHERE name = ? AND tag = ?", listOf(name, key ?: "")) { it.getLong(0) }

    /**
     * A null from the mapper is turned into an exception by the !!, while b() still gives null
     * when no row matches.
     */
    inner class OneRowQuery<T : Any>(
        private val sql: String,
        private val parameters: List<String>,
        mapper: (SqlCursor) -> T?,
    ) : Query<T>({ cursor -> mapper(cursor)!! }) {

        /** The one row's value, or null when there is none. */
        fun b(): T? = executeAsOneOrNull()

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(null, sql, mapper, parameters.size) {
                // Every parameter, including the substring's start and length, is bound as text,
                // in list order.
                parameters.forEachIndexed { index, parameter -> bindString(index, parameter) }
            }

        override fun addListener(listener: Listener) = driver.addListener("persisted", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("persisted", listener = listener)
    }

    private class NumberedStatement(private val statement: SqlPreparedStatement) : Statement {
        override fun bindText(index: Int, value: String?) = statement.bindString(index - 1, value)

        override fun bindNumber(index: Int, value: Long?) = statement.bindLong(index - 1, value)
    }
}
