package app.ui

import android.location.Location

/** Where a location row gets the device's location from. */
fun interface LocationProxy {
    fun lastLocation(callback: LocationCallback)
}

/** Gets a location row's location, or null when there is none. */
fun interface LocationCallback {
    fun onLocation(location: Location?)
}

/** A location row's view contract. */
interface LocationScreen : ViewState

/** A row that asks its proxy for the location and hands it to the callback. */
class LocationItem(val proxy: LocationProxy, val callback: LocationCallback) : BaseItem(), LocationScreen {
    override fun getLayoutId(): Int? = null

    override fun inflateInto(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup): Any =
        android.view.View(parent.context).also { parent.addView(it) }

    override fun bindView(view: android.view.View): Any = view

    override fun createBinder(activity: BaseActivity2, fragment: androidx.fragment.app.Fragment?, binding: Any): BaseItemBinder {
        proxy.lastLocation(callback)
        return BaseItemBinder(this, activity, fragment, binding)
    }
}
