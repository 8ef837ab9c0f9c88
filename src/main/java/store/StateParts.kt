package store

import app.citystate.RootState

/** The parts of the root state that screens follow. */
class StateParts(root: RootState) {
    @JvmField
    val appState = AppState(root.zoneState.selectedLanguageState)
}
