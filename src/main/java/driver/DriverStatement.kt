package driver

import androidx.sqlite.db.SupportSQLiteStatement
import sql.Statement

/** A compiled SQL statement; its parameters are bound by number from 1. */
class DriverStatement(private val statement: SupportSQLiteStatement) : Statement {

    override fun bindText(index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    override fun bindNumber(index: Int, value: Long?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
    }

    /** Runs an INSERT, UPDATE or DELETE and returns the number of rows it changed. */
    fun execute(): Long = statement.executeUpdateDelete().toLong()

    fun close() {
        statement.close()
    }
}
