package endtour

import app.dialogs.DialogScreen
import app.dradezo.actions.CallbackLambda
import app.navigation.PauseRunningScreen
import app.navigation.SheetDismisser
import app.ui.ViewState
import com.eltadex.esight.model.models.routes.Route

/**
 * The paused tour's dialog: continue closes it, finish runs onConfirm, and the switch turns the
 * guide's sound on or off.
 */
class EndTourDialog(val route: Route, onConfirm: () -> Any?) : DialogScreen({ onConfirm() }) {
    private val screen = PauseRunningScreen(this, SheetDismisser(0, this), SheetDismisser(1, this), CallbackLambda(null, 10))

    override fun getItem(): ViewState = screen
}
