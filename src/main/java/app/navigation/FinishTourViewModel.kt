package app.navigation

import androidx.lifecycle.r0_2
import app.ui.BaseActivity2
import app.ui.ViewModelBase
import app.ui.ViewState
import com.eltadex.esight.model.models.routes.Route

/** The screen shown once a walking tour has ended; explore leaves the tour for the app. */
class FinishTourViewModel(val route: Route) : ViewModelBase() {
    private val screen = FinishRunningScreen(this, r0_2(this, 15))

    override fun getItem(): ViewState = screen

    /** Stops the guide and closes the tour's screens, this one included. */
    fun explore() {
        WalkingTourViewModel.stopGuide()
        val navigator = BaseActivity2.navigator
        navigator.screens.value
            .filter { it === this || it is WalkingTourViewModel || it is RoutePreviewViewModel }
            .asReversed()
            .forEach { navigator.close(it) }
    }
}
