/*
 * Index 0 closes the city picker; any other index commits the first checked city item and finishes
 * the change through AppActions.
 */
package settings

import com.eltadex.esight.states.RootStateHolder
import app.city.Services
import app.util.AppActions

class SelectCityAction(
    val model: SelectCityViewModel,
    val index: Int
) : app.functions.ActionCallback {
    fun perform() {
        when(index) {
            0 -> model.close()
            else -> {
                // commit the checked city
                val selected = model.cityItems.firstOrNull { it.state.isChecked }
                // If no item is checked, nothing runs and the picker stays open.
                selected?.city?.let { city ->
                    AppActions.prepareCityChange()
                    val currentCity = RootStateHolder.get().currentCity()
                    // The store is written only when the id differs, but tracking and
                    // completeCityChange still run when the same city is chosen again.
                    if (city.cityId != currentCity?.cityId) {
                        RootStateHolder.get().store.selectCity(city.cityId)
                    }
                    Services.analytics.trackCitySelected(city.cityName)
                    AppActions.completeCityChange(model)
                }
            }
        }
    }

    override fun invoke() = perform()
}
