/*
 * Supplies the rate-the-app screen's layout, inflation and binding, and wires its back, no and yes
 * controls to the callbacks passed in. Both createBinder and createScreenBinder go through
 * bindScreen, which builds a RateAppPresenter and subscribes it to ratingState. When ScreenAction
 * posts a Unit to ratingState for its rating choice, the post reaches ValueCallback index 0, which
 * opens the store page from the presenter's context.
 */
package settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import app.ui.binding.DialogChoiceBinding
import app.observable.MessageBus
import app.main.RateAppPresenter
import app.ui.BaseActivity2
import app.ui.MapDelegate
import app.ui.VisibilityListener
import app.ui.y

class RateAppScreenDelegate(
    @JvmField val visibilityListener: VisibilityListener,
    val onBackClick: () -> Unit,
    val onNoClick: () -> Unit,
    val onYesClick: () -> Unit
) : MapDelegate(), RateAppContract {

    /**
     * Starts at false; a post to it is what triggers the store page for each screen bound through
     * bindScreen.
     */
    val ratingState = MessageBus(false)
    private val layoutId = R.layout.rate_the_app_screen

    fun bindScreen(host: BaseActivity2, container: Fragment?, screenView: DialogChoiceBinding): RateAppPresenter {
        val screen = RateAppPresenter(this, host, container, screenView)
        val binding = screen.binding as DialogChoiceBinding

        // wire the buttons to their actions
        binding.imageBack.y(onBackClick, true, 500L)
        binding.cardNo.y(onNoClick, true, 500L)
        binding.cardYes.y(onYesClick, true, 500L)

        // open the store page when a rating is requested
        screen.observe(ratingState, ValueCallback(screen, 0))

        return screen
    }

    override fun createBinder(host: BaseActivity2, container: Fragment?, binding: Any) =
        bindScreen(host, container, binding as DialogChoiceBinding)

    override fun bindView(view: View) = DialogChoiceBinding.bind(view)

    override fun getLayoutId(): Int? = layoutId

    override fun inflateInto(inflater: LayoutInflater, container: ViewGroup) = inflateScreen(inflater, container, true)

    override fun release() { }

    override fun createScreenBinder(host: BaseActivity2, container: Fragment?, screenView: ViewBinding) =
        bindScreen(host, container, screenView as DialogChoiceBinding)

    override fun getActivityClass() = BaseActivity::class.java

    override fun getVisibilityListener() = visibilityListener

    override fun inflate(inflater: LayoutInflater) = inflateScreen(inflater, null, false)

    fun inflateScreen(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): DialogChoiceBinding {
        // The view is inflated without being attached. When attach is true, it is added to the
        // container below, and the container must then be non-null or the !! throws.
        val view = inflater.inflate(layoutId, container, false)
        if (attach)
            container!!.addView(view)

        val viewBinding = DialogChoiceBinding.bind(view)
        viewBinding.root.tag = hashCode()
        return viewBinding
    }
}
