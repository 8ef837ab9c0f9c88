/*
 * Shows one walking tour as a card in a list. Its static text and images are set once, when the
 * binder is built, while the distance to the tour's start arrives later through two observable
 * values. The two overridden properties write those values. An event on selected asks the fused
 * location client for the last known location and passes the outcome to the callback carried by
 * the event.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch.SwitchLambda
import app.observable.DelegatedValue
import app.observable.MessageBus
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.binding.TourItemBinding
import dradezo.ItemBinder
import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.eltadex.esight.R
import app.ui.F
import app.ui.y

class WalkingTourItem(
    private val proxy: GuideStartAction,
    private val icon: Int?,
    private val distance: String,
    private val duration: String?,
    private val image: String?,
    private val description: String,
    private val name: String
): BaseItem(), TourDistanceHolder, HomeSection {
    private val distanceToTour = DelegatedValue("")
    private val showDistanceToTourValue = DelegatedValue(false)
    @JvmField val selected = MessageBus(false)
    override fun getLayoutId(): Int? = R.layout.walking_tour_item
    override fun inflateInto(
        inflater: LayoutInflater,
        container: ViewGroup?): Any {
        val view = inflater.inflate(R.layout.walking_tour_item, container, false)
        // The container must be non-null, because the view is always added to it; the root is
        // tagged with this item's hash code.
        container!!.addView(view)
        val binding = TourItemBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): Any = TourItemBinding.bind(view)

    override fun createBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: Any
    ): BaseItemBinder {
        return ItemBinder(this, activity, fragment, binding as TourItemBinding)
            .apply {
                binding.root.rootView.y(proxy, true, 500L)
                // A null icon leaves the image view untouched; otherwise Coil loads it
                // asynchronously into imageWalkingTour.
                icon?.let {
                    val imageView = binding.imageWalkingTour
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                }
                binding.tvDistanceTotal.text = distance
                setDuration(duration)
                setImageUrl(image)
                binding.tvSubtitle.text = description
                setName(name)
                observe(distanceToTour) {
                    binding.tvDistanceToTour.text = it
                }
                // The distance text, pin and separator show or hide together. The flag starts
                // false, so they stay hidden until showDistanceToTour is set.
                observe(showDistanceToTourValue) {
                    binding.tvDistanceToTour.F(it)
                    binding.imagePin.F(it)
                    binding.separator.F(it)
                }
                onEvent(selected) {
                    // Every event on selected must carry a LocationQuery, or the cast throws. The
                    // success path wraps the callback in SwitchLambda and the failure path passes
                    // it directly, so onLocation hears of both outcomes. Reading lastLocation
                    // needs location permission.
                    val onLocation = (it as LocationQuery).onLocation
                    val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
                    client.lastLocation
                        .addOnSuccessListener(
                            TaskListener(0, SwitchLambda(4, onLocation, this))
                        )
                        .addOnFailureListener(TaskListener(0, onLocation))
                }
            }
    }

    override var showDistanceToTour: Boolean by showDistanceToTourValue

    /** The distance from the user to the start of the tour, shown by the pin. */
    override var distanceToTourText: String by distanceToTour
}
