/*
 * Builds the city list from the store's ids, dropping ids that CityRegistry does not know, sorts
 * it by city name and publishes it; cityItems and citiesState hold the same sorted list.
 */
package settings

import com.eltadex.esight.states.RootStateHolder
import app.city.CityRegistry

suspend fun loadCities(viewModel: SelectCityViewModel) {
    val cities = RootStateHolder.get().store.cityIds()
    val citiesUi = cities.mapNotNull { CityRegistry.byId[it] }

    viewModel.cityItems = citiesUi
        .sortedWith(compareBy { it.cityName })
        .map { city -> CityListItem(city) { viewModel.selectCity(city) } }

    // propagate update to UI
    viewModel.citiesState.value = viewModel.cityItems
    viewModel.selectedCity?.let { viewModel.selectCity(it )}
}
