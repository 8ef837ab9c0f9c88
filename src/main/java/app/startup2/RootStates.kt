package app.startup2

/** The screen name that asks the start-up routing for the onboarding's ticket questions. */
internal const val ONBOARDING_SCREEN = "onboarding"

/** True when the start was asked to show the onboarding rather than a city's screens. */
internal fun isValidRootState(screen: String): Boolean = screen == ONBOARDING_SCREEN
