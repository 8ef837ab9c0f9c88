package ui

import app.ui.ListComponent

/** A screen's list of rows, cleared with the screen; kind 0 is a stop's POI list. */
class BasicPresenter(val kind: Int) {
    @JvmField
    val component = ListComponent()

    fun onCleared() = component.dispose()
}
