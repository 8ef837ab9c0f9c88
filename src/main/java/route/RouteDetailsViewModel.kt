package route

import app.ui.ViewModelBase
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.Route
import guide.ItemStateImpl
import guide.ListItem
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

/** A route's details: its header and POI rows, in the chosen audio language. */
class RouteDetailsViewModel(@JvmField val route: Route, @JvmField var language: AudioLanguage) : ViewModelBase() {
    @JvmField
    val header = RouteHeader(HeaderStateImpl(route.title, language.key), ListItem(ItemStateImpl(route.title), 0))

    @JvmField
    val items = RouteItems()
}
