package driver

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.bridge.SwitchLambda

/** Runs SQL on the open helper's writable database, or on [databaseArg] when there is no helper. */
class SqliteDriver(
    @JvmField val openHelper: SupportSQLiteOpenHelper?,
    databaseArg: SupportSQLiteDatabase?,
) {
    val database: SupportSQLiteDatabase by lazy {
        SwitchLambda(16, this, databaseArg).invoke() as SupportSQLiteDatabase
    }

    /** Compiles [sql], binds its parameters through [binders], and runs it. */
    fun execute(sql: String, binders: ((DriverStatement) -> Unit)?): Long {
        val statement = SwitchLambda(17, this, sql).invoke() as DriverStatement
        try {
            binders?.invoke(statement)
            return statement.execute()
        } finally {
            statement.close()
        }
    }

    fun close() {
        openHelper?.close() ?: database.close()
    }
}
