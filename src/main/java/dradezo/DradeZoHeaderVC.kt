/*
 * Describes the audio guide header as a list item: static route details plus three observable
 * values for the language, the description and the on-board switch. createBinder casts the generic
 * binding and builds a ModeViewHolder. It nests the wrong-language section's holder from
 * presenterFactory, fills the static views once and wires the switch listener. It then binds each
 * observable through a HeaderBindingLambda, so later writes to those properties reach the views.
 * languageCode and text are aliases over the same values.
 */
package dradezo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.DefaultActions
import app.location.ImageRef
import app.observable.DelegatedValue
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.view.ViewBase
import com.eltadex.esight.R
import app.ui.binding.AudioOnboardingBinding as DradeZoHeaderBinding
import app.ui.y

class DradeZoHeaderVC(
    val presenterFactory: WrongAudioLanguageVC,
    val associatedTours: List<String>,
    val audioLanguages: List<String>,
    val duration: String,
    val image: ImageRef,
    val name: String,
    val onBoardModeChange: app.functions.Function1Callback,
    currentLanguage: String,
    description: TextAndOnLineCount,
) : BaseItem() {

    val onChangeLanguageTap: () -> Unit = DefaultActions.onChangeLanguageTap

    // Observable values, bound to the views by the holder.
    val currentLanguageObservable = DelegatedValue(currentLanguage)
    /**
     * Delegated to the observable, so every read and write goes through the DelegatedValue rather
     * than a backing field.
     */
    var currentLanguage: String by currentLanguageObservable

    val descriptionObservable = DelegatedValue(description)
    var description: TextAndOnLineCount by descriptionObservable

    /**
     * Starts unchecked; HeaderBindingLambda's last branch copies it onto swOnBoard.
     */
    val onBoardModeCheckedObservable = DelegatedValue(false)
    var onBoardModeChecked: Boolean by onBoardModeCheckedObservable

    override fun getLayoutId(): Int? = R.layout.audio_guide_header

    override fun createBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: Any,
    ): BaseItemBinder {
        // Throws ClassCastException unless the binding came from this class's inflateInto or
        // bindView.
        val binding = binding as DradeZoHeaderBinding
        val holder = ModeViewHolder(this, activity, fragment, binding)
        holder.items.add(presenterFactory.createHolder(activity, fragment, binding.wrongLanguageGuide))

        // Joined with a bullet separator, e.g. ["A", "B"] gives "A  •  B"; an empty list leaves
        // the text empty.
        binding.tvAssociatedTours.text = associatedTours.joinToString("  •  ")
        binding.tvAudioLanguageAvailable.text = audioLanguages.joinToString("  •  ")
        binding.tvDuration.text = duration
        ViewBase.loadImage(binding.ivIllustration, image)
        binding.tvName.text = name
        binding.changeLanguage.y(onChangeLanguageTap, true, 500L)
        binding.swOnBoard.setOnCheckedChangeListener(
            OnBoardModeListener(holder, onBoardModeChange),
        )

        // Kinds 0, 1 and 2 must match HeaderBindingLambda's branches; kind 2 lands in its else
        // branch.
        holder.bindNullableValue(currentLanguageObservable, HeaderBindingLambda(holder, 0))
        holder.bindNullableValue(descriptionObservable, HeaderBindingLambda(holder, 1))
        holder.bindNullableValue(onBoardModeCheckedObservable, HeaderBindingLambda(holder, 2))
        return holder
    }

    override fun inflateInto(inflater: LayoutInflater, group: ViewGroup): DradeZoHeaderBinding {
        // attachToRoot is false so the view gets the group's layout params, then it is added
        // explicitly.
        val view = inflater.inflate(R.layout.audio_guide_header, group, false)
        group.addView(view)
        val binding = DradeZoHeaderBinding.bind(view)
        // Tags the root with this binder's identity.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Binds an existing view without adding it to a group or tagging its root.
     */
    override fun bindView(view: View): DradeZoHeaderBinding = DradeZoHeaderBinding.bind(view)

    /** The code of the audio's language, shown as the current language. */
    var languageCode: String
        get() = currentLanguage
        set(value) {
            currentLanguage = value
        }

    var text: TextAndOnLineCount
        get() = description
        set(value) {
            description = value
        }
}
