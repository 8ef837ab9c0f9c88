package deeplink

import android.net.Uri

/** A link into the app, handed to the main screen when it is shown. */
data class DeepLink(val uri: Uri)
