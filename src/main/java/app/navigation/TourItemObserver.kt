/*
 * Reacts to changes in a tour item's observed values by updating its sheet views, with kind
 * choosing which value it handles: 0 the audio language text, 1 the description, 2 the distance
 * text, 3 the visibility of the distance group, and any other number a request for the last known
 * location. Each instance is passed to the holder as a one-argument callback.
 */
package app.navigation

import com.google.android.gms.location.LocationServices
import app.ui.binding.TourDetailSheetBinding
import app.ui.A
import app.ui.F
import kotlin.jvm.internal.Lambda

class TourItemObserver(val observed: TourItemViewHolder, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit
{
   fun showText(value: String)
   {
      // Only kind 0 writes the language label, and every other kind, in practice 2, writes the
      // distance label.
      when (kind) {
         0 -> (observed.binding as TourDetailSheetBinding).currentLanguage.text = value
         else -> (observed.binding as TourDetailSheetBinding).tvDistanceToTour.text = value
      }
   }

   override fun invoke(value: Any?)
   {
      when (kind) {
         0 -> showText(value as String)
         1 -> (value as TextAndOnLineCount).let { data ->
            (observed.binding as TourDetailSheetBinding).tvDescription.let { descriptionTv ->
               descriptionTv.A(data.text)
               data.onLineCount?.let { onLineCount ->
                  // report the line count once the text has been laid out
                  descriptionTv.post { onLineCount(descriptionTv.lineCount) }
               }
            }
         }
         2 -> showText(value as String)
         3 -> (value as Boolean).let { show ->
            (observed.binding as TourDetailSheetBinding).let {
               it.tvDistanceToTour.F(show)
               it.imagePin.F(show)
               it.separator.F(show)
            }
         }
         else -> {
            (value as GetLastLocationData).let { data ->
               val onLocation = data.callback
               // The callback gets either the last location, which the fused provider may report
               // as null, or the exception on failure, so it must check what it received.
               LocationServices.getFusedLocationProviderClient(observed.activity).lastLocation
                  .addOnSuccessListener { location -> onLocation(location) }
                  .addOnFailureListener { onLocation(it) }
            }
         }
      }
   }
}
