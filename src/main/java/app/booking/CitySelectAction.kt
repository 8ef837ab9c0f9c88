/*
 * Carries out the city picker's actions by kind: 0 closes the selection view model, 1 applies the
 * checked city, and any other value starts work in an AudioLanguageViewModel's scope. Applying a
 * city clears the city cache, updates the zone state when the choice differs from the current root
 * city, and records a screen-tracking event. The next step depends on the view model's preselect
 * flag: during preselection the flow moves on to audio language choice, otherwise a header
 * analytics event is logged and the stack pops to root.
 */
package app.booking

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.analytics.Attribute
import app.cache.CacheHolder
import app.functions.ActionCallback
import app.city.ServiceLocator
import app.tracking.ScreenTracker
import app.ui.ScopeLauncher
import app.ui.UiOwner
import com.eltadex.esight.states.RootStateHolder
import kotlin.jvm.functions.Function0

internal class CitySelectAction(owner: UiOwner, kind: Int) : ActionCallback {
    private val owner: UiOwner = owner
    private val kind: Int = kind

    override fun invoke() {
        when (kind) {
            0 -> perform()
            1 -> perform()
            else -> {
                perform()
            }
        }
    }

    private fun perform() {
        when (kind) {
            0 -> (owner as CitySelectionViewModel).close()
            1 -> {
                val vm = owner as CitySelectionViewModel
                // Takes the first checked item; with none checked it returns at once, before the
                // cache is cleared.
                val selected = vm.cityItems
                    .firstOrNull { it.item.checked }
                    ?.city
                    ?: return

                CacheHolder.clearCityCache()
                // Holds the selected city's id, which is compared against the city in the root
                // state.
                val oldCity = selected.cityId
                val newCity = RootStateHolder.getRootState().getCity2()?.info
                if (oldCity != newCity) {
                    val zs = RootStateHolder.getRootState().zoneState
                    zs.setCity(oldCity)
                }
                val analyticsEvent = vm.lazyState.value as AnalyticsEvent
                ScreenTracker.track(analyticsEvent, "selected_city", *emptyArray<Attribute>())
                if (vm.preselect) {
                    val preferences = ServiceLocator.getPreferences()
                    preferences.trackCitySelect(selected.name)
                    vm.open(AudioLanguageViewModel())
                } else {
                    val preferences = ServiceLocator.getPreferences()
                    val bundle = Bundle()
                    bundle.putString("event", "gaEvent")
                    bundle.putString("eventCategory", "header")
                    bundle.putString("eventAction", "city-select")
                    bundle.putString("eventLabel", selected.name)
                    bundle.putString("eventValue", "")
                    bundle.putInt("eventNonInteraction", 0)
                    preferences.logEvent(bundle)
                    CacheHolder.popToRoot(vm)
                }
            }

            else -> {
                // In this branch the owner must be an AudioLanguageViewModel, not a
                // CitySelectionViewModel.
                val vm = owner as AudioLanguageViewModel
                ScopeLauncher.launch(vm, ItemProxyCompact(vm, null))
            }
        }
    }
}
