package com.eltadex.esight.app.notifyalert

import app.citystate.CityStateNode
import app.notify.NotifyAlertViewModel
import app.notify.ShowAlertCoroutine
import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity
import kotlinx.coroutines.CoroutineScope

/** Marks the alert read and shows its screen. */
suspend fun CoroutineScope.notifyAlertCoroutine(viewModel: NotifyAlertViewModel, entity: NotifyAlertEntity, node: CityStateNode) =
    ShowAlertCoroutine(viewModel, entity, node).invoke(this)
