package discovery

/** What the discovery screen shows now. */
sealed class DiscoveryItem

/** Live content of a [type], by [name]. */
class LiveItem(val type: String, val name: String) : DiscoveryItem()

/** Any content that is not live. */
object OtherItem : DiscoveryItem()

object DiscoveryState {
    @JvmStatic
    @Volatile
    var current: Any? = null
}
