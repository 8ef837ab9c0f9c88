package app.navigation

import kotlinx.coroutines.flow.StateFlow
import onboarding.OnBoardPageContent

/** The page an onboarding screen shows, and the one before it, if any. */
class PageState(val content: StateFlow<OnBoardPageContent>, val previous: PageState?)

/** A view that shows onboarding texts. */
interface OnBoardView

/** An onboarding screen: shows its page state. */
interface OnBoardScreen {
    var pageState: PageState?
}
