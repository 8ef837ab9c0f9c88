/*
 * Forwards each read of media to ServiceLocator's mediaService, statically for Java.
 */
package app.startup2

import app.city.StringResources

/** The app's texts. */
object MediaHolder {
    @JvmStatic
    val media: StringResources
        get() = ServiceLocator.mediaService
}
