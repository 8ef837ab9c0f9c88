/*
 * Serves one NameHolder both as steps of a spanned-text builder and as callbacks, picked by kind.
 * Kinds 1 to 3 nest: kind 3 sets the main font around kind 2, which underlines kind 1, which adds
 * a link-styled clickable span tied to NameHolderAction kind 0.
 */
package dradezo

import appres.AppResources
import appres.AppStyles
import spans.skSpannedString
import ui.SpannedStringBuilder

// kinds 0 to 4 build spanned text, 5 updates the header text, other handles the permission answer
class TextFormatter(val textState: NameHolder, val kind: Int) : (Any?) -> Unit, app.functions.Function1Callback {
    fun applyTo(builder: SpannedStringBuilder) {
        when (kind) {
            0 -> builder.append(textState.name)
            1 -> builder.clickable(NameHolderAction(textState, 0), AppStyles.link)
            2 -> builder.underline(TextFormatter(textState, 1))
            3 -> builder.font(AppResources.fonts.main, TextFormatter(textState, 2))
            else -> builder.append(textState.name)
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 4 falls to applyTo's else branch and appends the name, as kind 0 does.
            0, 1, 2, 3, 4 -> applyTo(value as SpannedStringBuilder)
            5 -> {
                val index = (value as Number).toInt()
                textState.header.text = StyledText(skSpannedString(NameTextBuilder(index, 0, textState)), null)
            }
            else -> if (value as Boolean) {
                textState.requestPermissions(
                    arrayOf(AppResources.permissions.primary, AppResources.permissions.secondary),
                    NameHolderAction(textState, 1), NameHolderAction(textState, 2))
            } else {
                textState.onSkip.invoke()
            }
        }
    }
}
