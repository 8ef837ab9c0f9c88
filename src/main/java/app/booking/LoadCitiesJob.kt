/*
 * Fills the city selection view model with known cities. Ids from the zone state are resolved
 * through CityRegistry, and unknown ids are dropped. The rest are sorted, wrapped as CityItem
 * entries and published to cityItems and the cities holder. A preselected city is applied only
 * after the list is in place.
 */
package app.booking

import androidx.coordinatorlayout.widget.i_2
import app.city.CityRegistry
import app.city.CityUiData
import app.common.IndexedCallback
import com.eltadex.esight.states.RootStateHolder

internal class LoadCitiesJob(private val viewModel: CitySelectionViewModel) {

    suspend fun load() {
        val state = RootStateHolder.getRootState()
        val ids = state.zoneState.loadCityIds()

        val cities = ids.mapNotNull { id -> CityRegistry.citiesById[id] as CityUiData? }
        val sorted = cities.sortedWith(i_2(8))

        val items = sorted.map { city ->
            CityItem(city, IndexedCallback(11, viewModel, city))
        }
        viewModel.cityItems = items
        viewModel.cities.setValue(viewModel.cityItems)

        val preselect = viewModel.selectedCity
        if (preselect != null) {
            CitySelectionViewModel.selectCity(viewModel, preselect)
        }
    }
}
