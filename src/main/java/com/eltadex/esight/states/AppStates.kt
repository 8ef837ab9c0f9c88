package com.eltadex.esight.states

import app.citystate.RootState

/** The app's state, as the flows see it. */
object AppStates {
    @JvmStatic
    fun current(): AppStateView = AppStateView(RootStateHolder.rootState)

    /** The id of the current city; null before one is picked. */
    @JvmStatic
    fun cityId(): String? = RootStateHolder.rootState.getCity2()?.info
}

/** The root state's parts, by what they hold. */
class AppStateView(val root: RootState) {
    /** The stored passes and their import. */
    val passes: app.data.PassBookingRepository
        get() = root.linesState
}


/** The app's state, for the screens that read it. */
class AppState private constructor() {
    val rootState: RootState
        get() = RootStateHolder.rootState

    companion object {
        @JvmStatic
        fun getInstance(): AppState = AppState()
    }
}
