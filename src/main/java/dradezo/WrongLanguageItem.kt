/*
 * Shows a row with a change-language button and starts with visible false. AudioStateUpdater sets
 * visible when the chosen language code differs from the route's audio language. createBinder
 * passes the tap supplier to the button's y call and observes visibleState through CallbackLambda
 * kind 4.
 */
package dradezo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dradezo.actions.CallbackLambda
import com.eltadex.esight.R
import app.ui.binding.ModifyLanguageBinding
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.observable.DelegatedValue
import app.ui.y

class WrongLanguageItem(onChangeLanguageTap: SafeSupplier) : BaseItem(), WrongLanguageScreen {
    val onChangeLanguageTap: () -> Any? = onChangeLanguageTap
    val visibleState = DelegatedValue(false)
    var visible: Boolean by visibleState
    private val layoutId = R.layout.audio_guide_wrong_audio_language

    override fun getLayoutId(): Int? = layoutId

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup) =
        inflater.inflate(layoutId, parent, false).run {
            parent.addView(this)
            ModifyLanguageBinding.bind(this).apply {
                root.tag = this@WrongLanguageItem.hashCode()
            }
        }
    override fun createBinder(activity: BaseActivity2, parent: Fragment?, binding: Any): BaseItemBinder =
        FragmentBinderRef(this, activity, parent, binding as ModifyLanguageBinding).apply {
            (this.binding as ModifyLanguageBinding).modifyLanguageButton.y(onChangeLanguageTap, true, 500L)
            observe(visibleState, CallbackLambda(this, 4))
        }
    override fun bindView(view: View) = ModifyLanguageBinding.bind(view)
}
