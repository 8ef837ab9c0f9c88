/*
 * Updates a command-banner binding from observed values, with one kind of update per instance
 * chosen by show. Each call casts its argument to the type its kind expects: a command state, a
 * live state, a progress pair, a string passed through applyText, or a Boolean for root
 * visibility. The binding is re-read from the presenter on every access.
 */
package app.ui.horizontal

import dradezo.ItemBinder
import app.ui.binding.CommandBannerBinding
import callbacks.Function1Callback
import kotlin.jvm.internal.Lambda
import app.ui.F
import app.ui.y

class PlaybackBinder(val presenter: ItemBinder, val show: Int) :
    Lambda<Any?>(1), Function1Callback {

    override fun invoke(p: Any?): Any {

        when (show) {

            0 -> {
                val command = p as CommandState?
                with(binding) {
                    boxCommand.F(command != null)
                    boxCommand.y(command?.onClick, true, 500L)
                    tvCommand.text = command?.text
                    ivCommand.setImageResource(command?.icon?.resId ?: 0)
                }
            }

            1 -> (p as String).applyText()

            2 -> {
                val liveState = p as LiveState?
                with(binding) {
                    // Back-to-live is shown only while behind live, and its click handler is null
                    // otherwise.
                    boxBackToLive.F(liveState is BehindLiveState)
                    boxBackToLive.y((liveState as? BehindLiveState)?.onBackToLive, true, 500L)
                    boxLive.F(liveState is DradeZoOnBoardContract)
                }
            }

            3 -> {
                val latlng = p as Pair<*, *>?
                with(binding) {
                    if (latlng != null) {
                        progress.isIndeterminate = false
                        // The first element is the current progress and the second is the maximum,
                        // both narrowed through Long to Int.
                        progress.progress = (latlng.first as Number).toLong().toInt()
                        progress.max = (latlng.second as Number).toLong().toInt()
                    } else {
                        progress.isIndeterminate = true
                    }
                }
            }

            4 -> {
                (p as String).applyText()
            }

            5 -> (p as String).applyText()

            else -> presenter.setRootVisible(p as Boolean)
        }
        return Unit
    }

    fun String.applyText() {
        // Kinds 1 and 4 have their own targets, while kind 5 and any other kind set the title.
        when (show) {
            1 -> presenter.setImageUrl(this)
            4 -> binding.tvTime.text = this
            else -> presenter.setTitle(this)
        }
    }

    private val binding get() = presenter.binding as CommandBannerBinding
}
