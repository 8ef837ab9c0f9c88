/*
 * Produces a value according to kind. 0 gives a new empty list, 1 the ConfigHolder resolved from
 * the app context, and 4 the result of l7.e0_2.d on SettingsDefaults.initial. Any other kind gives
 * a DatabasePersistor on the core storage. The companion holds one shared factory per kind.
 */
package app.ui

import app.cache.DatabasePersistor
import context.AppContexts
import app.core.CoreComponent
import app.di.ConfigHolder
import app.di.SettingsDefaults
import app.richtext.resolveInstance
import java.util.ArrayList

class ServiceFactory(val kind: Int) : () -> Any? {
    /**
     * Kinds 2 and 5 name the persistor globalCache or userCache and pass true. Kind 3 names it
     * global and every other kind names it user, both passing false.
     */
    fun createCache(): DatabasePersistor = when (kind) {
        2, 5 -> DatabasePersistor((resolveInstance(AppContexts.INSTANCE, CoreComponent::class.java) as CoreComponent).environment.storage, "${if (kind == 5)
            "user"
        else
            "global"}Cache", true)
        else -> DatabasePersistor((resolveInstance(AppContexts.INSTANCE, CoreComponent::class.java) as CoreComponent).environment.storage, if (kind == 3)
            "global"
        else "user", false)
    }

    override fun invoke(): Any? = when (kind) {
        0 -> ArrayList<Any>()
        1 -> resolveInstance(AppContexts.INSTANCE, ConfigHolder::class.java)
        0x4 -> l7.e0_2.d(SettingsDefaults.initial)
        else -> createCache()
    }

    companion object {
        val listFactory = ServiceFactory(0)
        val bridgeFactory = ServiceFactory(1)
        val globalCacheFactory = ServiceFactory(2)
        val globalFactory = ServiceFactory(3)
        val settingsFactory = ServiceFactory(4)
        val userCacheFactory = ServiceFactory(5)
        val userFactory = ServiceFactory(6)
    }
}
