package app.main

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.observable.MessageBus
import app.tabs.Tab
import app.ui.BaseItemBinder
import app.ui.binding.MainBinding
import com.eltadex.esight.R
import tabbar.ColorTab

/** The frame that shows the selected tab's screen. */
val MainBinding.bottomNav: ViewGroup get() = ViewCompat.requireViewById(root, R.id.frame)

fun BaseItemBinder.components(): MutableList<BaseItemBinder> = children

fun BaseItemBinder.observeEvent(bus: MessageBus, callback: (Any?) -> Unit) = observe(bus, callback)

/** The tab's button in the tab bar. */
val Tab.tab: ColorTab get() = ColorTab(item)

/** The pin's view in a POI sheet. */
val app.ui.binding.LoaderBinding.pinIcon: android.view.View get() = view
