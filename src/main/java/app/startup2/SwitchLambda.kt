/*
 * Bundles many single-argument callbacks into one class, whose index picks the body that invoke
 * runs. Indices 0–6 build objects from an Injector, 7 fills a ModuleDefinition's map with
 * factories (including instances 0–6), 8–13 set flags on an f_2, 14 and 16–21 write to a
 * SpanBuilder, 23 only casts to Marker, and the rest release a WebPagePresenter. The companion
 * holds thirty shared instances, which other bodies reuse as callbacks. Each body casts param to
 * the type it expects, so a wrong argument fails with ClassCastException.
 */
package app.startup2

import callbacks.Function1Callback
import androidx.lifecycle.q0_2
import app.city.AppInitializer
import app.city.CityStore
import app.city.CityViewModel
import app.city.ColorResources
import app.city.DialogStyleHolder
import app.city.DrawableResources
import app.city.SessionHolder
import app.city.StringResources
import app.common.releasePresenter
import app.di.Injector
import app.di.ModuleDefinition
import app.di.SingleDefinition
import app.location.LocationPermissions
import app.location.LocationProvider
import app.main.WebPagePresenter
import app.map.Marker
import app.richtext.SpanBuilder
import ca.f_2
import com.eltadex.esight.R
import kotlin.reflect.KClass

// The index selects which of the bundled lambda bodies runs.
class SwitchLambda(@JvmField val index: Int) : Function1Callback {

    companion object {
        /**
         * One shared instance per index from 0 to 29; index 7 registers instances 0–6 as
         * factories, and index 17 passes instance16 on.
         */
        @JvmField val instance0: SwitchLambda = SwitchLambda(0)
        @JvmField val instance1: SwitchLambda = SwitchLambda(1)
        @JvmField val instance2: SwitchLambda = SwitchLambda(2)
        @JvmField val instance3: SwitchLambda = SwitchLambda(3)
        @JvmField val instance4: SwitchLambda = SwitchLambda(4)
        @JvmField val instance5: SwitchLambda = SwitchLambda(5)
        @JvmField val instance6: SwitchLambda = SwitchLambda(6)
        @JvmField val instance7: SwitchLambda = SwitchLambda(7)
        @JvmField val instance8: SwitchLambda = SwitchLambda(8)
        @JvmField val instance9: SwitchLambda = SwitchLambda(9)
        @JvmField val instance10: SwitchLambda = SwitchLambda(10)
        @JvmField val instance11: SwitchLambda = SwitchLambda(11)
        @JvmField val instance12: SwitchLambda = SwitchLambda(12)
        @JvmField val instance13: SwitchLambda = SwitchLambda(13)
        @JvmField val instance14: SwitchLambda = SwitchLambda(14)
        @JvmField val instance15: SwitchLambda = SwitchLambda(15)
        @JvmField val instance16: SwitchLambda = SwitchLambda(16)
        @JvmField val instance17: SwitchLambda = SwitchLambda(17)
        @JvmField val instance18: SwitchLambda = SwitchLambda(18)
        @JvmField val instance19: SwitchLambda = SwitchLambda(19)
        @JvmField val instance20: SwitchLambda = SwitchLambda(20)
        @JvmField val instance21: SwitchLambda = SwitchLambda(21)
        @JvmField val instance22: SwitchLambda = SwitchLambda(22)
        @JvmField val instance23: SwitchLambda = SwitchLambda(23)
        @JvmField val instance24: SwitchLambda = SwitchLambda(24)
        @JvmField val instance25: SwitchLambda = SwitchLambda(25)
        @JvmField val instance26: SwitchLambda = SwitchLambda(26)
        @JvmField val instance27: SwitchLambda = SwitchLambda(27)
        @JvmField val instance28: SwitchLambda = SwitchLambda(28)
        @JvmField val instance29: SwitchLambda = SwitchLambda(29)
        /**
         * Module body that hands its ModuleDefinition receiver to instance7, which fills the
         * receiver's definitions map; it returns nothing.
         */
        @JvmField val moduleDeclaration: ModuleDefinition.() -> Unit = { instance7(this) }
    }

    /**
     * Every index, including ones not listed, ends in releasePresenter; invoke sends indices 15,
     * 22, 24–28 and any unmatched index here.
     */
    fun consume(presenter: WebPagePresenter) {
        when (index) {
            15 -> releasePresenter(presenter)
            22 -> releasePresenter(presenter)
            24 -> releasePresenter(presenter)
            25 -> releasePresenter(presenter)
            26 -> releasePresenter(presenter)
            27 -> releasePresenter(presenter)
            28 -> releasePresenter(presenter)
            else -> releasePresenter(presenter)
        }
    }

    /**
     * Writes into the builder by index: 14 appends the see-more string, 16 the all-departures
     * string, 17 underlines using instance16, and any other index appends minutes_small.
     */
    fun applyStyle(builder: SpanBuilder) {
        when (index) {
            14 -> builder.append(StringProvider.shared.getString(R.string.generic_seeMore))
            16 -> builder.append(StringProvider.shared.getString(R.string.all_departures))
            // The instance16 object is itself the callback whose invoke casts its argument to
            // SpanBuilder and appends R.string.all_departures.
            17 -> builder.underline(instance16)
            18 -> builder.append(StringProvider.shared.getString(R.string.minutes_small))
            19 -> builder.append(StringProvider.shared.getString(R.string.minutes_small))
            20 -> builder.append(StringProvider.shared.getString(R.string.minutes_small))
            else -> builder.append(StringProvider.shared.getString(R.string.minutes_small))
        }
    }

    /**
     * Dispatches on index; branches 0–7 return their result directly, while all others fall
     * through to the final return of Unit, so callers see Unit for them.
     */
    override fun invoke(param: Any?): Any {
        when (index) {
            // Indices 0–6 act as factories taking the Injector: 0 and 1 pass its application to
            // the constructor, while 2–6 only check the argument type and build a new object on
            // each call.
            0 -> {
                val injector: Injector = param as Injector
                return DrawableResources(injector.application)
            }
            1 -> {
                val injector: Injector = param as Injector
                return ColorResources(injector.application)
            }
            2 -> {
                param as Injector
                return SessionHolder()
            }
            3 -> {
                param as Injector
                return DialogStyleHolder()
            }
            4 -> {
                param as Injector
                return CityStore()
            }
            5 -> {
                param as Injector
                return AppExecutors()
            }
            6 -> {
                param as Injector
                return ServiceFactory()
            }
            // Registers one SingleDefinition per type in the module's definitions map, keyed by
            // KClass; put replaces any earlier entry for the same class, so a second run
            // overwrites rather than duplicates.
            7 -> {
                param as ModuleDefinition
                val stringResources = q0_2.v
                val definitions: MutableMap<KClass<*>, SingleDefinition> = param.definitions
                definitions.put(StringResources::class, SingleDefinition(stringResources))
                val appInitializer = q0_2.w
                definitions.put(AppInitializer::class, SingleDefinition(appInitializer))
                // Instances 0–6 go in as factories; invoking instance0 with an Injector, for
                // example, builds a DrawableResources from injector.application.
                val drawableResources = SwitchLambda.instance0
                definitions.put(DrawableResources::class, SingleDefinition(drawableResources))
                val colorResources = SwitchLambda.instance1
                definitions.put(ColorResources::class, SingleDefinition(colorResources))
                val sessionHolder = SwitchLambda.instance2
                definitions.put(SessionHolder::class, SingleDefinition(sessionHolder))
                val dialogStyleHolder = SwitchLambda.instance3
                definitions.put(DialogStyleHolder::class, SingleDefinition(dialogStyleHolder))
                val cityStore = SwitchLambda.instance4
                definitions.put(CityStore::class, SingleDefinition(cityStore))
                val appExecutors = SwitchLambda.instance5
                definitions.put(AppExecutors::class, SingleDefinition(appExecutors))
                val serviceFactory = SwitchLambda.instance6
                definitions.put(ServiceFactory::class, SingleDefinition(serviceFactory))
                val locationProvider = q0_2.s
                definitions.put(LocationProvider::class, SingleDefinition(locationProvider))
                val locationPermissions = q0_2.t
                definitions.put(LocationPermissions::class, SingleDefinition(locationPermissions))
                val cityViewModel = q0_2.u
                definitions.put(CityViewModel::class, SingleDefinition(cityViewModel))
                return Unit
            }
            // The cast picks the invoke(f_2) overload below; without it the call would resolve to
            // invoke(Any?) and recurse back into this when.
            8 -> invoke(param as f_2)
            9 -> invoke(param as f_2)
            10 -> invoke(param as f_2)
            11 -> invoke(param as f_2)
            12 -> invoke(param as f_2)
            13 -> invoke(param as f_2)
            14 -> applyStyle(param as SpanBuilder)
            15 -> consume(param as WebPagePresenter)
            16 -> applyStyle(param as SpanBuilder)
            17 -> applyStyle(param as SpanBuilder)
            18 -> applyStyle(param as SpanBuilder)
            19 -> applyStyle(param as SpanBuilder)
            20 -> applyStyle(param as SpanBuilder)
            21 -> applyStyle(param as SpanBuilder)
            22 -> consume(param as WebPagePresenter)
            // Index 23 only checks that param is a Marker and does nothing else before returning
            // Unit.
            23 -> param as Marker
            24 -> consume(param as WebPagePresenter)
            25 -> consume(param as WebPagePresenter)
            26 -> consume(param as WebPagePresenter)
            27 -> consume(param as WebPagePresenter)
            28 -> consume(param as WebPagePresenter)
            else -> consume(param as WebPagePresenter)
        }
        return Unit
    }

    /**
     * Sets flags on the f_2 builder: indices 8, 10 and 12 set c, a and h to true, while 9, 11, 13
     * and any other index set only a to false, leaving c and h as they were.
     */
    fun invoke(builder: f_2) {
        when (index) {
            8 -> {
                builder.c = true
                builder.a = true
                builder.h = true
            }
            9 -> builder.a = false
            10 -> {
                builder.c = true
                builder.a = true
                builder.h = true
            }
            11 -> builder.a = false
            12 -> {
                builder.c = true
                builder.a = true
                builder.h = true
            }
            else -> builder.a = false
        }
    }
}
