package core

import app.city.DrawableResources
import app.city.StringResources
import app.startup2.ServiceLocator

/** The app's strings and icons, as the service locator holds them. */
object AppResources {
    @JvmStatic
    val strings: StringResources
        get() = ServiceLocator.mediaService

    @JvmStatic
    val icons: DrawableResources
        get() = ServiceLocator.sessionService
}
