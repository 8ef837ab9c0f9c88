/*
 * Builds the objects that a DI module asks for. Each shared instance keeps an index, and invoke
 * casts its argument to an Injector and picks what to build by that index, passing the injector's
 * application to the objects that take one. Index 4, and any index above 3, builds the city view
 * model. The two extra companion members are module blocks, not builders.
 */
package androidx.lifecycle

import app.city.AppInitializer
import app.city.CityViewModel
import app.city.StringResources
import app.di.Injector
import app.di.ModuleDefinition
import kotlinx.coroutines.Dispatchers
import app.location.LocationPermissions
import app.location.LocationTracker
import app.startup2.RootStateCoroutine
import app.startup2.StartupCoroutine

// Merged definition lambdas; the index selects which body runs.
class q0_2(@JvmField val index: Int) : (Any?) -> Any {

    /** Shared instances used as DI definitions; each takes the Injector. */
    companion object {
        /**
         * t, v, w, s and u are indices 0 to 4 in turn: location permissions, string resources, app
         * initializer, location tracker and city view model.
         */
        @JvmField val t: q0_2 = q0_2(0)
        @JvmField val v: q0_2 = q0_2(1)
        @JvmField val w: q0_2 = q0_2(2)
        @JvmField val s: q0_2 = q0_2(3)
        @JvmField val u: q0_2 = q0_2(4)
        /**
         * r and p are not q0_2 instances. They are module blocks that store the IO and the main
         * dispatcher under their property keys.
         */
        @JvmField val r: ModuleDefinition.() -> Unit = { properties["ioDispatcher"] = Dispatchers.IO }
        @JvmField val p: ModuleDefinition.() -> Unit = { properties["mainDispatcher"] = Dispatchers.Main }
    }

    /** Any argument that is not an Injector throws ClassCastException. */
    override fun invoke(param: Any?): Any {
        val injector: Injector = param as Injector
        return when (index) {
            0 -> LocationPermissions()
            1 -> StringResources(injector.application)
            2 -> AppInitializer(injector.application)
            3 -> LocationTracker(injector.application)
            else -> {
                // A suspend lambda with a receiver takes the receiver plus a continuation, so it
                // casts to Function2. A suspend lambda with no parameters takes only the
                // continuation, so it casts to Function1.
                val startup: suspend Injector.() -> Unit = { StartupCoroutine() }
                val rootState: suspend () -> Unit = { RootStateCoroutine("") }
                CityViewModel(startup as Function2<*, *, *>, rootState as Function1<*, *>)
            }
        }
    }
}
