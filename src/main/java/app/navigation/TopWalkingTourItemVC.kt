package app.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dradezo.WrongLanguageItem
import com.eltadex.esight.R
import app.ui.binding.TourDetailSheetBinding
import app.ui.y
import app.observable.DelegatedValue
import app.observable.MessageBus
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder

/**
 * Top item of the walking-tour sheet. Title, subtitle, duration and distance are set once per
 * bind. The four delegated values keep updating their views through observers.
 */
class TopWalkingTourItemVC(private val wrongLanguageItem: WrongLanguageItem, private val duration: String, private val subtitle: String, private val title: String, private val tourDistance: String,
                           descriptionText: TextAndOnLineCount) : BaseItem(), TourItem
{
   // Each DelegatedValue backs a property below, so assigning the property reaches the observer
   // registered in createBinder.
   val currentAudioLanguageValue = DelegatedValue("")
   val descriptionValue = DelegatedValue(descriptionText)
   val distanceToTourValue = DelegatedValue("")
   val showDistanceToTourValue = DelegatedValue(false)

   /** Shows the current language of the audio walking tour. */
   var currentAudioLanguage : String by currentAudioLanguageValue

   /** Text that describes the walking tour. */
   var description : TextAndOnLineCount by descriptionValue

   /** Shows the distance from the current location to the start of the walking tour. */
   var distanceToTour : String by distanceToTourValue

   /** Whether the distance to the tour, its pin and its separator are shown. */
   var showDistanceToTour : Boolean by showDistanceToTourValue

   /** Called when the change-language button is tapped. */
   internal val onChangeLanguage: () -> Unit = {}

   /** Carries the requests for the last known location. */
   internal val loading = MessageBus(false)

   val layoutRes = R.layout.top_walking_tour_item

   override fun getLayoutId(): Int? = layoutRes

   override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any {
      // Inflated without attaching, so the layout parameters come from `parent`, then added by
      // hand.
      return inflater.inflate(R.layout.top_walking_tour_item, parent, false).let { itemView ->
         parent.addView(itemView)
         // The root is tagged with this item's hash code.
         TourDetailSheetBinding.bind(itemView).apply { this.root.setTag(this@TopWalkingTourItemVC.hashCode()) }
      }
   }

   override fun bindView(view: View): Any
   {
      return TourDetailSheetBinding.bind(view)
   }

   // ----------------

   override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder
   {
      // The wrong-language sub-item gets its own binder over its included view, kept in
      // itemBinders.
      val binder = TourItemViewHolder(this, activity, fragment, binding as TourDetailSheetBinding).apply {
         // create the sub-component's binder for its part of the view
         itemBinders().add(this@TopWalkingTourItemVC.wrongLanguageItem.createItem(activity, fragment, binding.dradeZoWrongAudioLanguage))
      }

      // bind our properties to our views
      (binder.binding as TourDetailSheetBinding).apply {
         //assign a proxy item value to the ui components
         this.totalTime.text = this@TopWalkingTourItemVC.duration

         changeLanguage.y(onChangeLanguage, true, 500L)

         this.subtitle.text = this@TopWalkingTourItemVC.subtitle
         this.name.text = this@TopWalkingTourItemVC.title
         this.distanceTotal.text = this@TopWalkingTourItemVC.tourDistance
      }

      // update the ui components when the properties change
      binder.observe(currentAudioLanguageValue, TourItemObserver(binder, 0))
      binder.observe(descriptionValue, TourItemObserver(binder, 1))

      binder.observe(distanceToTourValue, TourItemObserver(binder, 2))
      binder.observe(showDistanceToTourValue, TourItemObserver(binder, 3))

      // answer the location requests sent on the bus
      binder.observeBus(loading, TourItemObserver(binder, 4))

      return binder
   }
}
