/*
 * Chooses the app's first screen after start-up and makes it the navigator's only screen. It shows
 * onboarding when `isValidRootState(screen)` is true, otherwise the main screen for the stored
 * city, or city selection when no city is stored.
 */
package app.startup2

import app.booking.CitySelectionViewModel
import app.main.MainViewModel
import com.eltadex.esight.states.RootStateHolder
import app.booking.OnboardingFlowViewModel as ScreenModel
import services.ScreenProvider
import app.ui.BaseActivity2
import ui.ScreenRegistry

internal suspend fun RootStateCoroutine(screen: String) {
    val showOnboarding = isValidRootState(screen)

    ScreenRegistry.provider = ScreenProvider
    BaseActivity2.navigator.replaceAll(
        when {
            showOnboarding -> ScreenModel()
            else -> {
                val currentCity = RootStateHolder.rootState.getCity2()
                if (currentCity != null) {
                    MainViewModel(currentCity)
                } else {
                    CitySelectionViewModel(true)
                }
            }
        }
    )
}
