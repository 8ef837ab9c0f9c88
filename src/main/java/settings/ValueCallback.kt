/*
 * Dispatches an observed value to a target by index, casting both to the types each case expects,
 * so a mismatched target or value throws ClassCastException. Index 0 is created in
 * RateAppScreenDelegate.bindScreen and opens the store page. Indexes 1 and 2 set an item's
 * selection, 3 sets its label text, and any other index copies an AudioLanguage label into the
 * presenter's LanguageState.
 */
package settings

import android.content.Intent
import android.net.Uri
import com.eltadex.esight.model.models.AudioLanguage
import app.binding.SelectableItemBinding
import app.main.RateAppPresenter
import dradezo.AudioLanguagePresenter
import dradezo.ItemBinder

class ValueCallback(
    val target: Any,
    val index: Int
) : (Any) -> Unit {
    fun onClick(value: Any) {
        when (index) {
            0 -> {
                value as Unit
                target as RateAppPresenter
                val url = "https://play.google.com/store/apps/details?id=com.eltadex.esight"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                target.context.startActivity(intent)
            }

            1 -> (target as ItemBinder).updateSelection(value as Boolean)
            2 -> (target as ItemBinder).updateSelection(value as Boolean)
            3 -> {
                value as String
                target as ItemBinder
                (target.binding as SelectableItemBinding).label.text = value
            }
            else -> {
                value as AudioLanguage
                target as AudioLanguagePresenter
                (target.state as LanguageState).selectedLabel = value.label
            }
        }
    }

    override fun invoke(value: Any) = onClick(value)
}
