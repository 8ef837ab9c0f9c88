/*
 * Runs one fixed action on a web page presenter, chosen by kind. Kinds 0 and 3 set or clear the
 * WebScreenModel listener state. Kinds 1 and 2 both dismiss the presenter. Kind 4 emits the
 * primary event, and every other kind emits the secondary event.
 */
package app.main

import app.ui.ListenerState
import app.ui.PresenterActions
import app.ui.WebScreenModel

public class ViewModelAction(
    private val presenter: WebPagePresenter,
    private val kind: Int
) : () -> Unit
{
    override fun invoke() {
        // Every kind except 1 and 2 casts the session model to WebScreenModel, and that cast
        // throws for any other model type.
        when(this.kind) {
            0 -> {
                (this.presenter.session.model as WebScreenModel).listenerState = ListenerState(this.presenter.listener)
            }
            1 -> {
                PresenterActions.dismiss(this.presenter)
            }
            2 -> {
                PresenterActions.dismiss(this.presenter)
            }
            3 -> {
                (this.presenter.session.model as WebScreenModel).listenerState = ListenerState(null)
            }
            4 -> {
                (this.presenter.session.model as WebScreenModel).primaryEvent.emit(Unit)
            }
            else -> {
                (this.presenter.session.model as WebScreenModel).secondaryEvent.emit(Unit)
            }
        }
    }
}
