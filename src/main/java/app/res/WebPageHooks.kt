package app.res

import app.common.releasePresenter
import app.ui.ViewModelBase
import callbacks.Function1Callback

/** What a web page does when it asks to be left: it closes. */
object WebPageHooks {
    @JvmField
    val rateContact: Function1Callback = ClosePage()

    @JvmField
    val settingsContact: Function1Callback = ClosePage()
}

class ClosePage : Function1Callback {
    override fun invoke(presenter: Any?): Any {
        releasePresenter(presenter as ViewModelBase)
        return Unit
    }
}
