/*
 * Runs one of three audio-language actions chosen by index: 0 closes the screen, 1 saves and
 * applies the selection with restart set, and any other index saves directly or, when a current
 * route is active, asks for confirmation first. The alert's confirm button is another
 * AudioLanguageAction with index 1, so confirming re-enters perform and takes the restart path.
 */
package settings

import com.eltadex.esight.R
import app.bridge.ServiceLocatorDummy
import app.dialog.AlertButton
import app.res.Labels
import app.ui.launchTask

class AudioLanguageAction(
    val viewModel: AudioLanguageViewModel,
    val index: Int
) : app.functions.ActionCallback {

    fun perform() {
        when(index) {
            0 -> viewModel.close()
            1 -> viewModel.launchTask { saveAudioLanguage(viewModel, true) }

            else -> {
                // check whether the current route is affected
                val route = ServiceLocatorDummy.instance?.currentRoute()
                // A null instance or a null route leaves routeActive false, so the language is
                // saved without a prompt.
                val routeActive = route != null && ServiceLocatorDummy.isCurrent(ServiceLocatorDummy.instance, route)

                // ask for confirmation first
                if (routeActive) {
                    val labels = Labels.current
                    viewModel.presenter.showAlert(
                        labels.text(R.string.audio_language_alert_title),
                        labels.text(R.string.audio_language_alert_description),
                        false,
                        positive = AlertButton(labels.text(R.string.buttons_validate), AudioLanguageAction(viewModel, 1)),
                        negative = AlertButton(labels.text(R.string.generic_cancel)) { }
                    )
                } else {
                    viewModel.launchTask { saveAudioLanguage(viewModel, false) }
                }
            }
        }
    }

    override fun invoke() = perform()
}
