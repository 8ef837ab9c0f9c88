package app.startup2

/** The screen name that asks the start-up routing for the onboarding's ticket questions. */
internal const val ONBOARDING_SCREEN = "onboarding"

/** True when the start was asked to show the onboarding rather than a city's screens. */
internal fun isValidRootState(screen: String): Boolean = screen == ONBOARDING_SCREEN

/**
 * Once the city and its audio language are chosen on a fresh install: the ticket questions over
 * the location opt-in (their flows end back on it), then the notification opt-in, then the
 * chosen city's main screen.
 */
fun continueOnboarding() {
    val navigator = app.ui.BaseActivity2.navigator
    navigator.replaceAll(app.optin.GeolocOptinModel {
        navigator.push(app.optin.OptinModel {
            com.eltadex.esight.states.RootStateHolder.rootState.getCity2()?.let { navigator.replaceAll(app.main.MainViewModel(it)) }
        })
    })
    navigator.push(app.booking.OnboardingFlowViewModel())
}
