package app.cache

import app.citystate.CityState
import app.ui.BaseActivity2
import app.ui.ViewModelBase
import com.eltadex.esight.states.CityStateInfos
import com.eltadex.esight.states.RootStateHolder

object CacheHolder {
    /** Closes the screen's flow: every screen above the root screen goes. */
    @JvmStatic
    fun popToRoot(owner: ViewModelBase) {
        val navigator = BaseActivity2.navigator
        val above = navigator.screens.value.drop(1).firstOrNull() ?: return
        navigator.close(above)
    }

    /** Drops what the current city's repositories hold: the city state is made anew. */
    @JvmStatic
    fun clearCityCache() {
        val root = RootStateHolder.rootState
        val city = root.getCity2() ?: return
        root.cityHolder.setValue(CityState(root, CityStateInfos(city.info)))
    }
}
