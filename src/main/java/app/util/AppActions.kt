package app.util

import app.cache.CacheHolder
import app.main.MainViewModel
import app.ui.BaseActivity2
import app.ui.ViewModelBase
import com.eltadex.esight.states.RootStateHolder

/** Steps of a change of city made from the settings. */
object AppActions {
    /** Drops what the current city's repositories hold. */
    @JvmStatic
    fun prepareCityChange() {
        CacheHolder.clearCityCache()
    }

    /** Shows the main screen of the city now chosen, or leaves the picker when there is none. */
    @JvmStatic
    fun completeCityChange(screen: ViewModelBase) {
        val city = RootStateHolder.getRootState().getCity2()
        if (city != null) {
            BaseActivity2.navigator.replaceAll(MainViewModel(city))
        } else {
            screen.close()
        }
    }
}
