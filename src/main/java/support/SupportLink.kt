package support

import app.ui.BaseItemBinder

/** A link the user asked to open. */
class SupportLink(@JvmField val url: String)

/** The view that opens support links and holds the sound switch. */
typealias SupportDialog = BaseItemBinder
