package onboarding

/** What an onboarding page shows: the page index, the lines shown before the cut, and the text. */
data class OnBoardPageContent(val position: Int, val maxLines: Int, val state: OnBoardState)
