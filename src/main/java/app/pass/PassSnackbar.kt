/*
 * Builds an overlay node in one of two forms: a pass banner with a formatted title, or an import
 * banner whose dismissal timer is launched from the constructor.
 */
package app.pass

import kotlinx.coroutines.launch

import ui.Node
import ui.Presentable
import ui.Screen

class PassSnackbar : Node {
    private val kind: Int
    private val content: Screen<*>

    constructor(name: String, newTitle: String, images: String) : super() {
        kind = 1
        // Example: name "A" and newTitle "12" give "A - N°: 12".
        val formattedTitle = "$name - N°: $newTitle"
        content = PassBanner(this, images, formattedTitle)
    }

    constructor(success: Boolean) : super() {
        kind = 0
        content = ImportBanner(this)
        launch(block = DelayedDismiss(success, this))
    }

    override fun overlayContent(): Presentable = when (kind) {
        0 -> content as ImportBannerView
        else -> content as PassBannerView
    }
}
