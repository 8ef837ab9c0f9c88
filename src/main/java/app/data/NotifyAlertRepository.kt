/*
 * Holds the city's alerts together with the stored keys of alerts the user has read. Alerts come
 * from the keyed cache that AlertsFetchBlock fills. The wrapper below sends them again whenever
 * the read-key store changes, and AlertsCollectBlock then sets isReadBoolean on each alert whose
 * key is stored. A key joins the alert id and the route id, so the same alert is tracked
 * separately per line. markAsRead, or save, appends a key, while markReadedEntities drops stored
 * keys whose alerts are no longer fetched.
 */
package app.data

import app.cache.Cache
import app.cache.CacheEntry
import app.cache.DistantDataCache
import app.cache.KeyedDataCache
import app.cache.LocaleProvider
import app.cache.ManualDataCache
import app.cache.Owner
import app.cache.TransformedCache
import app.citystate.CityState
import app.citystate.RootState
import app.richtext.resolveInstance
import context.AppContexts
import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.serialization.builtins.ListSerializer
import tc.w_2
import kotlinx.serialization.builtins.serializer

/** The stored keys of read alerts, read again when older than [time]. */
private suspend fun ManualDataCache.fetch(time: Long?): List<String> =
    (store(time) as? List<*>).orEmpty().filterIsInstance<String>()

class NotifyAlertRepository(
    key: String?,
    val rootState: RootState,
    val cityState: CityState,
) : Owner(key) {

    val locale = resolveInstance(AppContexts.INSTANCE, LocaleProvider::class.java) as LocaleProvider
    /** Refetches the alerts. */
    val refresher: DistantDataCache get() = alertsCache

    private val alertsCache = KeyedDataCache(
        this,
        ListSerializer(NotifyAlertEntity.serializer()),
        AlertsFetchBlock(this)::invoke,
    )
    // Kept under the key readedNotifications and empty by default, so every alert counts as unread
    // until markAsRead stores its key.
    private val readedNotificationsStore = ManualDataCache(
        owner = this,
        key = "readedNotifications",
        serializer = ListSerializer(String.serializer()),
        defaultValue = emptyList<String>(),
    )

    /** The fetched alerts, given again each time the read keys change, so their read marks follow. */
    private val alertsAndReadKeys = object : Cache by alertsCache {
        // combine waits until both flows have emitted once, then emits the latest alerts whenever
        // either flow changes. The read keys themselves are ignored here because
        // markReadedEntities reads them from the store.
        override fun asFlow(): Flow<CacheEntry?> =
            alertsCache.asFlow().combine(readedNotificationsStore.asFlow()) { alerts, _ -> alerts }
    }

    val notificationsFlow = TransformedCache(
        alertsAndReadKeys,
        AlertsCollectBlock(this)::invoke,
    )

    /** The city's alerts, marked read or not, each time they are fetched. */
    @JvmField
    val alerts: w_2 = w_2(notificationsFlow.asFlow().filterNotNull()) { entry -> (entry as CacheEntry).value }

    companion object Companion {
        /**
         * For id "a7" and routeId "12" the key is "a7_12".
         */
        fun keyOf(n: NotifyAlertEntity) = "${n.id}_${n.entity.routeId}"

        @JvmStatic
        suspend fun NotifyAlertRepository.markReadedEntities(
            alerts: List<NotifyAlertEntity>,
        ): List<NotifyAlertEntity> {
            val readed = readedNotificationsStore.fetch(null)
            val readedKeys = mutableListOf<String>()
            val result = alerts.map { n ->
                val key = keyOf(n)
                if (key in readed) {
                    readedKeys += key
                    n.copy(isReadBoolean = true)
                } else {
                    n
                }
            }

            // Only keys of alerts still present are kept. With readed = [x_1, y_2] and alerts
            // holding only x_1, readedKeys is [x_1]; the sizes differ, so [x_1] is published. When
            // no key was dropped, nothing is published.
            if (readed.size != readedKeys.size) {
                readedNotificationsStore.publish(readedKeys)
            }
            return result
        }
    }

    suspend fun markAsRead(notification: NotifyAlertEntity) {
        val readed = readedNotificationsStore.fetch(null)
        val key = keyOf(notification)

        // A key that is already stored causes no publish, so marking the same alert twice leaves
        // the list unchanged.
        if (key !in readed) {
            readedNotificationsStore.publish(readed + key)
        }
    }

    /** Keeps the alert as read. */
    suspend fun save(notification: NotifyAlertEntity) = markAsRead(notification)
}
