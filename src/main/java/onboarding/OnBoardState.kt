package onboarding

/**
 * A text shown on an onboarding page and the view that shows it. The more action runs when the
 * link after a cut text is tapped.
 */
class OnBoardState(var text: Any?, var view: Any?) {
    var onMoreTap: () -> Unit = {}
}
