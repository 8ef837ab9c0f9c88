/*
 * Handles callbacks for WebPagePresenter by kind. Kind 0 accepts a String and ignores it. Any
 * other kind checks a clicked URI, emits it as OpenViewData when it matches, and returns whether
 * it matched.
 */
package app.main

import app.ui.ListenerState
import app.ui.WebScreenModel
import app.web.ClickedUri

public class UriClickHandler(
    private val presenter: WebPagePresenter,
    private val kind: Int
) : (Any?) -> Any
{
    override fun invoke(p1: Any?): Any {
        when(this.kind) {
            0 -> {
                p1 as String
                return Unit
            }
            else -> {
                val uri = p1 as ClickedUri
                val str = uri.url
                // These checks are case-sensitive. A url starting with "whatsapp:" or "intent:"
                // matches, and so does one with the store host anywhere in the string.
                // "WhatsApp:x" does not match. A whatsapp match also clears the listener state.
                val z = str.startsWith("whatsapp:", false) ||
                    str.startsWith("intent:", false) ||
                    str.contains("play.google.com", false)
                if(z) {
                    presenter.webController.lifecycleObserver.emit(OpenViewData(str))
                    if(str.startsWith("whatsapp:", false)) {
                        (presenter.session.model as WebScreenModel).listenerState = ListenerState(null)
                    }
                }
                return z
            }
        }
    }
}
