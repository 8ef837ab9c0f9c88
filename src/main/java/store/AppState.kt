package store

import app.cache.Cache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The app-wide choices that screens follow: the selected audio language, as it changes. */
class AppState(languages: Cache) : Flow<Any?> by languages.asFlow().filterNotNull().map({ it.value })
