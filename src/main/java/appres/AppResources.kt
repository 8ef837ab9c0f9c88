package appres

import app.city.DrawableResources
import app.richtext.FontRes
import app.richtext.ResColor
import app.startup2.ServiceLocator
import permission.AndroidPermission

/** The resources the audio guide draws with. */
object AppResources {
    val icons = Icons

    val fonts = Fonts

    val permissions = Permissions

    object Icons {
        private val drawables: DrawableResources
            get() = ServiceLocator.sessionService

        /** On the track that plays. */
        val pause: ResColor
            get() = drawables.pauseGreenIcon

        /** On the track that is paused. */
        val resume: ResColor
            get() = drawables.playGreenIcon

        /** On another track that can be played. */
        val play: ResColor
            get() = drawables.playIcon

        /** On a track whose audio has not loaded. */
        val notLoaded: ResColor
            get() = drawables.downloadIcon
    }

    object Fonts {
        val main = FontRes()
    }

    /** The location permissions the on-board mode needs. */
    object Permissions {
        val primary: AndroidPermission
            get() = ServiceLocator.analyticsService.fineLocation

        val secondary: AndroidPermission
            get() = ServiceLocator.analyticsService.coarseLocation
    }
}
