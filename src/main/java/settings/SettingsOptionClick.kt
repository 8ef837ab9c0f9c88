/*
 * Performs one settings side effect per index when invoked with a Unit event, which it ignores.
 * Index 0 opens the Batch debug activity, 1 the system app-details page, 2 the app's notification
 * settings, and any other index a plain-text share chooser. Each case starts its activity from the
 * host's context.
 */
package settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.batch.android.Batch
import com.eltadex.esight.R
import app.log.Logger

class SettingsOptionClick(
    val host: SettingsScreenHolder,
    val index: Int
) : (Unit) -> Unit {
    fun onClick(unit: Unit) {
        val context = host.context
        when(index) {
            0 -> Batch.Debug.startDebugActivity(context)
            1 -> {
                // If the app-details page cannot be resolved or started, the exception is logged
                // rather than thrown.
                try {
                    val settings = Intent()
                    settings.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    settings.data = Uri.parse("package:${context.packageName}")
                    context.startActivity(settings)
                } catch (exc: Exception) {
                    Logger.shared.error("Problème à l'ouverture des settings généraux", exc)
                }
            }

            2 -> {
                val settings = Intent()
                val api = Build.VERSION.SDK_INT
                settings.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

                // On API 26 and above, the package goes in EXTRA_APP_PACKAGE; older levels get the
                // app_package and app_uid extras instead.
                if (api >= 26) {
                    settings.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                } else {
                    settings.putExtra("app_package", context.packageName)
                    settings.putExtra("app_uid", context.applicationInfo.uid)
                }

                context.startActivity(settings)
            }

            else -> {
                val text = host.resources.getString(R.string.share_text)
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                sendIntent.type = "text/plain"

                val chooser = Intent.createChooser(sendIntent, "Share To:")
                context.startActivity(chooser)
            }
        }
    }

    override fun invoke(unit: Unit) = onClick(unit)
}
