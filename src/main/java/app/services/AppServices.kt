package app.services

import app.analytics.AnalyticsTracker
import app.city.DrawableResources
import app.city.StringResources
import app.location.LocationPermissions
import app.richtext.ResColor
import app.richtext.resolveInstance
import context.AppContexts
import permission.Permission

/**
 * The app's resource holders and services from the DI container, under the names the screens use.
 */
object AppServices {
    val strings: StringResources
        get() = resolveInstance(AppContexts.INSTANCE, StringResources::class.java) as StringResources

    val permissions: LocationPermissionPair
        get() = LocationPermissionPair(resolveInstance(AppContexts.INSTANCE, LocationPermissions::class.java) as LocationPermissions)

    val theme: Theme
        get() = Theme(resolveInstance(AppContexts.INSTANCE, DrawableResources::class.java) as DrawableResources)

    fun analyticsTracker(): AnalyticsTracker =
        resolveInstance(AppContexts.INSTANCE, AnalyticsTracker::class.java) as AnalyticsTracker

    /** How screens come in over the current one. */
    val transitions: Transitions
        get() = Transitions

    object Transitions {
        /** The window animation of a screen shown over another. */
        val defaultStyle: Int = android.R.style.Animation_Dialog
    }

    class LocationPermissionPair(permissions: LocationPermissions) {
        val primary: Permission = permissions.fineLocation
        val secondary: Permission = permissions.coarseLocation
    }

    class Theme(drawables: DrawableResources) {
        val poiImageStyle: ResColor = drawables.undefinedPin
    }
}
