package app.common

import app.ui.BaseActivity2

/** Actions that screens share. */
object DefaultActions {
    /** Opens the audio-language picker of the settings. */
    @JvmField
    val onChangeLanguageTap: () -> Unit = { BaseActivity2.navigator.push(settings.AudioLanguageViewModel()) }

    /** The separator row between the items of a list. */
    @JvmField
    val listDecoration: () -> Any? = { dradezo.PresenterHolder(2) }
}
