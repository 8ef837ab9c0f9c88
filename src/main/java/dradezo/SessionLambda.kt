/*
 * Runs one of three actions on a LoaderBinding, chosen by kind.
 */
package dradezo

import app.text.skSpannedString

class SessionLambda(
    private val host: LoaderBinding,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Replaces the header description, without a line-count callback.
            0 -> {
                host.header.description = TextAndOnLineCount(skSpannedString(DescriptionSpanLambda(host, 0)), null)
            }
            // Unchecks the switch through the header's observable; any kind above 1 runs
            // host.callback instead.
            1 -> host.header.onBoardModeChecked = false
            else -> host.callback()
        }
    }
}
