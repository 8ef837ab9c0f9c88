package app.cache

import android.app.Application
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.database.CacheDatabase

class DatabasePersistor(context: Application, databaseName: String, inCacheDir: Boolean) : CachePersistor() {
	val store: CacheDatabase

	init {
		// Without the cache directory, a bare file name is passed, which Android resolves inside
		// the app's databases directory.
		val path = if (inCacheDir) context.cacheDir.resolve("$databaseName.db").absolutePath else "$databaseName.db"
		val driver = AndroidSqliteDriver(CacheDatabase.Schema, context, path)
		// The schema only uses CREATE TABLE IF NOT EXISTS, so it is safe to run on every start
		CacheDatabase.Schema.create(driver)
		store = CacheDatabase(driver)
	}
}
