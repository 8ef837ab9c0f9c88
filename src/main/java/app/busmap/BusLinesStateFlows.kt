package app.busmap

import app.cache.Cache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/** The bus map's state: the city's live feed, the lines' POIs and the audio language. */
typealias BusLinesState = TimetableUrlScope

private fun Cache.values(): Flow<Any> = asFlow().mapNotNull { it?.value }

/** Each new snapshot of the city's live feed. */
val TimetableUrlScope.selectedLines: Flow<Any> get() = cityState.stopState.busCache.values()

/** The city's POIs, each time they are loaded, as a list. */
val TimetableUrlScope.busLines: Flow<Any> get() = cityState.infoState.poisCache.values().map { if (it is Array<*>) it.toList() else it }

/** The audio language chosen. */
val TimetableUrlScope.liveData: Flow<Any> get() = cityState.rootState.zoneState.selectedLanguageState.values()

/** How far from a stop a POI is still near it, in metres. */
val TimetableUrlScope.poiMaxDistance: Int get() = nearbyRange
