package app.main

import android.view.ViewGroup
import app.observable.MessageBus
import app.tabs.Tab
import app.ui.BaseItemBinder
import app.ui.binding.MainBinding
import tabbar.ColorTab

/** The container that shows the selected tab's screen. */
val MainBinding.bottomNav: ViewGroup get() = container

fun BaseItemBinder.components(): MutableList<BaseItemBinder> = children

fun BaseItemBinder.observeEvent(bus: MessageBus, callback: (Any?) -> Unit) = observe(bus, callback)

/** The tab's button in the tab bar. */
val Tab.tab: ColorTab get() = ColorTab(item)
