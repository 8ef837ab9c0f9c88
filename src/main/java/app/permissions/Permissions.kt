package app.permissions

import android.Manifest

/** The Android permissions that the app asks for. */
object Permissions {
    @JvmField
    val location: String = Manifest.permission.ACCESS_FINE_LOCATION

    @JvmField
    val notification: String = "android.permission.POST_NOTIFICATIONS"
}
