/*
 * Acts only on pause: it dismisses any snackbar the view's holder shows, then clears the holder
 * and the state store's instance. Every other callback is empty.
 */
package tech.talrarex.core.components.presented

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import snackbar.SKSnackBarView

class SKSnackBarViewLifecycleObserver(val view: SKSnackBarView) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {
        view.holder?.snackbar?.dismiss()
        view.holder = null
        view.stateStore.instance = null
    }

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}
}
