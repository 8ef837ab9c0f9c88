package app.ui

import kotlinx.coroutines.flow.MutableStateFlow

/** The stack of screens; the activity shows the top one. */
class Navigator {
    val screens: MutableStateFlow<List<ViewModelBase>> = MutableStateFlow(emptyList())

    /** The screen becomes the only one; the others are disposed. */
    fun replaceAll(screen: ViewModelBase) {
        val old = screens.value
        screens.value = listOf(screen)
        old.filter { it !== screen }.forEach { it.dispose() }
    }
}
