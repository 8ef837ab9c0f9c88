package app.common

import app.ui.BaseActivity2

/** Actions that screens share. */
object DefaultActions {
    /** Opens the audio-language picker of the settings. */
    @JvmField
    val onChangeLanguageTap: () -> Unit = { BaseActivity2.navigator.push(settings.AudioLanguageViewModel()) }
}
