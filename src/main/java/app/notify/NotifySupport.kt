package app.notify

import app.cache.DistantDataCache
import app.data.NotifyAlertRepository
import app.ui.BaseItemBinder
import app.ui.ScreenHolder
import app.ui.ScreenSlot
import app.ui.SheetController
import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity

typealias GeometryData = NotifyAlertViewModel

typealias ItemProxy = AlertNotifyContract

/** The screen's own view model: the screen and its view model are one object here. */
val NotifyAlertViewModel.viewModel: NotifyAlertViewModel get() = this

/** The alerts of the list screen's city. */
val NotifyAlertViewModel.services: NotifyAlertScope get() = scope as NotifyAlertScope

val NotifyAlertScope.alerts: NotifyAlertRepository get() = cityState.routeState

/** Refetches the list screen's alerts. */
val NotifyAlertViewModel.refresher: DistantDataCache get() = services.alerts.refresher

/** The alert of the detail screen, null on the list screen. */
val NotifyAlertViewModel.alert: NotifyAlertEntity? get() = content as? NotifyAlertEntity

fun BaseItemBinder.children(): MutableList<BaseItemBinder> = children

/** Where this screen is shown, while it is. */
val NotifyAlertViewModel.holder: ScreenSlot? get() = ScreenSlot.of(this)

/**
 * The views of this screen held apart from the activity's: none, the activity releases the views of
 * the screens it stops showing.
 */
val NotifyAlertViewModel.binder: BaseItemBinder? get() = null

/** The sheet that shows this screen, where the alert list opens an alert's detail. */
val NotifyAlertViewModel.parent: ScreenHolder? get() = SheetController.of(this)
