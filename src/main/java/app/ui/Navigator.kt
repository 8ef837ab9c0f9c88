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

    fun push(screen: ViewModelBase) {
        screens.value = screens.value + screen
    }

    /** Takes the screen and those above it off the stack and disposes them. */
    fun close(screen: ViewModelBase) {
        val index = screens.value.indexOf(screen)
        if (index < 0) return
        val closed = screens.value.drop(index)
        screens.value = screens.value.take(index)
        closed.forEach { it.dispose() }
    }
}
