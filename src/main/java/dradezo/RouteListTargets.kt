package dradezo

import app.home.HomeViewModel
import app.ui.ItemListAdapter

/** The home screen's loader as the route list mapper shows and hides it. */
class RouteListLoader(private val owner: HomeViewModel) {
    var loaderVisible: Boolean
        get() = owner.loader.loading.value
        set(value) {
            if (value) owner.loader.show() else owner.loader.hide()
        }
}

/** The home screen's audio-guide section as the route list mapper fills it. */
class RouteListPresenter(val view: ItemListAdapter)

val HomeViewModel.ui: RouteListLoader get() = RouteListLoader(this)

val HomeViewModel.presenter: RouteListPresenter
    get() = RouteListPresenter(ItemListAdapter { audioGuides.setSectionItems(it) })
