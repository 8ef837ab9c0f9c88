package app.navigation

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.ViewState
import app.ui.binding.TourDetailSheetBinding
import app.map.MapSettings
import audio.service.AudioPlayerProxy
import com.google.android.exoplayer2.ExoPlayer
import app.ui.LoaderProvider
import android.view.View

/** An item of the walking-tour sheet. */
interface TourItem : ViewState

/** Makes the item's view on a binding of its layout that another view already holds. */
fun BaseItem.createItem(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
    createBinder(activity, fragment, binding)

val TourDetailSheetBinding.totalTime: TextView
    get() = tvTotalTime

val TourDetailSheetBinding.subtitle: TextView
    get() = tvSubtitle

val TourDetailSheetBinding.name: TextView
    get() = tvName

val TourDetailSheetBinding.distanceTotal: TextView
    get() = tvDistanceTotal

/** Makes the map's view on the map view. */
fun MapSettings.create(activity: BaseActivity2, fragment: Fragment?, view: Any): BaseItemBinder =
    attach(activity, fragment, view)

/** The map's views are released with the screen's view, which holds them. */
fun MapSettings.release() {
}

/** Makes the loader's view on the root of the loader layout. */
fun LoaderProvider.bind(activity: BaseActivity2, fragment: Fragment?, root: View): BaseItemBinder =
    attach(activity, fragment, root)

/** The media player under the audio player. */
fun AudioPlayerProxy.mediaPlayer(): ExoPlayer = getPlayer()
