package settings

import app.ui.ViewModelBase
import app.ui.ViewState

/** Where the rate-the-app screen sends a user who would rather write to us. */
class RateAppConfig(@JvmField val contactUrl: String)

/**
 * The rate-the-app screen: yes opens the store page, no and back close it. The kind is the one the
 * settings menu opens it with.
 */
class RateAppViewModel(@JvmField val kind: Int) : ViewModelBase() {
    @JvmField
    val config: Any = RateAppConfig(ApiScope(coroutineContext).baseUrl)

    @JvmField
    val delegate: Any = RateAppScreenDelegate(this, ScreenAction(this, 1), ScreenAction(this, 2), ScreenAction(this, 3))

    override fun getItem(): ViewState = delegate as RateAppScreenDelegate
}
