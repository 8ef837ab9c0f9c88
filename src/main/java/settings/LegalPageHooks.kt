package settings

import app.res.ClosePage
import callbacks.Function1Callback

/** What the privacy and terms pages do when they ask to be left. */
object LegalPageHooks {
    @JvmField
    val privacyPolicy: Function1Callback = ClosePage()

    @JvmField
    val terms: Function1Callback = ClosePage()
}
