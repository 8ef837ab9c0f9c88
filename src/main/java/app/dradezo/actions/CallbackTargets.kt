package app.dradezo.actions

import android.view.View
import androidx.viewbinding.ViewBinding
import app.city.DrawableResources
import app.richtext.ResColor
import app.ui.BaseItemBinder
import app.ui.horizontal.CitySelectorViewModel
import app.ui.horizontal.PhotoProxy
import classfinder.ReflectKotlinClass
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.Route

/** The mini player's state. */
val CitySelectorViewModel.state: PhotoProxy
    get() = cityFlow

/** Shows the view's root when toggled on, hides it otherwise. */
fun BaseItemBinder.setToggled(toggled: Boolean) {
    (binding as ViewBinding).root.visibility = if (toggled) View.VISIBLE else View.GONE
}

val DrawableResources.pause: ResColor
    get() = pauseIcon

val DrawableResources.play: ResColor
    get() = playIcon

/** The language's code, such as "EN". */
val AudioLanguage.code: String
    get() = key

val Route.image: String?
    get() = imageUrl

val ReflectKotlinClass.klass: Class<*>
    get() = javaClass
