package com.eltadex.esight.app.core

import app.ui.BaseActivity2
import app.ui.Navigator
import app.ui.ViewModelBase

/** Where screens are opened: the app's navigator. */
object ResourceManager {
    @JvmStatic
    val current: Navigator get() = BaseActivity2.navigator
}

/** Opens [screen] on top of the navigator's screens. */
fun openScreen(navigator: Navigator, screen: ViewModelBase) = navigator.push(screen)
