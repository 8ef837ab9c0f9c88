/*
 * Serves as a one-argument callback with two jobs: it writes the onboarding state's text into a
 * SpanBuilder, or, for modes outside 0 to 4, it switches the onboarding screen to a page. Modes
 * nest: mode 3 passes a mode-2 builder to color, which passes a mode-1 builder to underline.
 */
package app.navigation

import androidx.lifecycle.r0_2
import holders.StateHolders
import onboarding.OnBoardPageContent
import onboarding.OnBoardState
import poi.Poi
import app.richtext.SpanBuilder
import styles.ClickStyle

// Modes 0 to 4 fill a span builder; any other mode receives a page index.
class SpannedTextBuilder (
    val state: OnBoardState,
    val mode: Int
) : (Any) -> Unit
{

    fun build(spannedStringBuilder: SpanBuilder) {
        when (mode)
        {
            0 -> {
                spannedStringBuilder.addText(state.text as String)
                return
            }
            1 -> {
                spannedStringBuilder.clickable(r0_2(state, 14), ClickStyle.DEFAULT)
                return
            }
            2 -> {
                spannedStringBuilder.underline(SpannedTextBuilder(state,1))
                return
            }
            3 -> {
                spannedStringBuilder.color(Poi.PRIMARY.color, SpannedTextBuilder(state,2))
                return
            }
            else -> {
                // Mode 4 reaches here and adds the plain text, just as mode 0 does.
                spannedStringBuilder.addText(state.text as String)
                return
            }
        }
    }

    override fun invoke(value: Any) {
        when (mode)
        {
            0, 1, 2, 3, 4 -> build(value as SpanBuilder)
            else -> {
                // The value must be a Number; a Double such as 2.7 truncates to page 2.
                val position = (value as Number).toInt()
                val view = state.view as OnBoardView
                val pageState = PageState(StateHolders.wrap(OnBoardPageContent(position, 2, state)), null)
                val screen = view as OnBoardScreen
                screen.pageState = pageState
            }
        }
    }
}
