/*
 * Verifies that the city registry builds its six cities from the string, drawable and colour
 * resource holders registered in the injector, in a fixed order with ids V0 to V5.
 */
package app.city

import app.di.Injector
import app.richtext.ColorRef
import app.di.ModuleDefinition
import app.di.SingleDefinition
import com.eltadex.esight.R
import context.AppContexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CityRegistryTest {

    @Test
    fun theSixCitiesComeFromTheResourceHoldersInTheInjector() {
        val app = RuntimeEnvironment.getApplication()
        val module = ModuleDefinition()
        module.singles[StringResources::class] = SingleDefinition { StringResources(app) }
        module.singles[DrawableResources::class] = SingleDefinition { DrawableResources(app) }
        module.singles[ColorResources::class] = SingleDefinition { ColorResources(app) }
        // The injector is installed before CityRegistry is first read, so the registry can resolve
        // the three resource holders registered above.
        AppContexts.INSTANCE = Injector(app, arrayListOf(module))

        val cities = CityRegistry.cities.map { it as CityUiData }
        assertEquals(listOf("Paris", "London", "Brussels", "Cardiff", "Bristol", "Bath"), cities.map { it.cityName })
        assertEquals(listOf("V0", "V1", "V2", "V3", "V4", "V5"), cities.map { it.cityId })
        // V2 is the third id, so it matches Brussels in the list of names above.
        val brussels = CityRegistry.citiesById["V2"] as CityUiData
        assertEquals(R.drawable.icon_brussels, brussels.icon.resId)
        assertEquals(R.drawable.brand_brussel, brussels.image.resId)
        // Checks that the icon id resolves to a real drawable in the app, not just that it equals
        // the constant.
        assertNotNull(app.getDrawable(brussels.icon.resId))
        assertEquals(ColorRef(R.color.brussels), brussels.color)
    }
}
