package route

import kotlinx.coroutines.flow.MutableStateFlow

/** The header's state: the route's title and the language its audio plays in. */
class HeaderStateImpl(@JvmField val title: String, @JvmField var languageCode: String)

/** A route's header: its state and its own row. */
class RouteHeader(@JvmField val state: Any, @JvmField val row: Any)

/** The rows a list shows; publishing replaces them all. */
class RouteItems {
    @JvmField
    val rows = MutableStateFlow<List<Any>>(emptyList())

    fun publish(list: List<Any>) {
        rows.value = list
    }
}

/** A route's details are the route preview's: its header and POI rows, in the chosen audio language. */
typealias RouteDetailsViewModel = app.navigation.RoutePreviewViewModel
