package dradezo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dradezo.actions.CallbackLambda
import com.eltadex.esight.R
import app.ui.binding.ModifyLanguageBinding
import screen.ItemBinderBase
import screen.ScreenActivity
import screen.ViewBinder
import app.observable.DelegatedValue

/**
 * Starts hidden until visible is set to true.
 */
class WrongLanguageItem(onChangeLanguageTap: SafeSupplier) : ItemBinderBase(), WrongLanguageScreen {
    val onChangeLanguageTap: () -> Any? = onChangeLanguageTap
    val visibleState = DelegatedValue(false)
    /**
     * Writes go through visibleState, so every binder observing it is notified.
     */
    override var visible: Boolean by visibleState
    override val layoutId = R.layout.audio_guide_wrong_audio_language

    /**
     * Inflated detached and then added, so the returned binding wraps this item's own root.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
        inflater.inflate(layoutId, parent, false).run {
            parent.addView(this)
            ModifyLanguageBinding.bind(this).apply {
                root.tag = this@WrongLanguageItem.hashCode()
            }
        }
    override fun bind(activity: ScreenActivity, parent: Fragment?, binding: Any): ViewBinder =
        FragmentBinderRef(this, activity, parent, binding as ModifyLanguageBinding).apply {
            kotlin.jvm.internal.i_2.y((this.binding as ModifyLanguageBinding).modifyLanguage, onChangeLanguageTap, true, 500L)
            // Without this observer, later changes to visible would not reach the bound view.
            observe(visibleState, CallbackLambda(this, 4))
        }
    override fun getViewHolderBinding(view: View) = ModifyLanguageBinding.bind(view)
}
