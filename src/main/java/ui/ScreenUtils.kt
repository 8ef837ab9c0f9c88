package ui

import androidx.fragment.app.Fragment

object ScreenUtils {
    /** Builds the fragment's view again by detaching and attaching it; nothing happens before it is added. */
    @JvmStatic
    fun refresh(fragment: Fragment) {
        if (!fragment.isAdded || fragment.isStateSaved) return
        val manager = fragment.parentFragmentManager
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()
    }
}
