/*
 * Hosts the screen stack in one FrameLayout. onCreate collects the shared navigator's screens on a
 * main scope and shows the last one. Showing a screen pauses and releases the previous one, clears
 * the container, then inflates the new screen's MapDelegate proxy and resumes it. onDestroy shows
 * null to tear everything down before it cancels the scope.
 */
package app.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.eltadex.esight.android.RootActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Hosts the screens: shows the navigator's top screen through its proxy and follows its changes. */
open class BaseActivity2 : AppCompatActivity() {
    private val scope = MainScope()
    private lateinit var container: FrameLayout
    private var shown: ViewModelBase? = null
    var view: BaseItemBinder? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Permissions.attach(this)
        container = FrameLayout(this)
        setContentView(container)
        // An empty stack gives null, which clears the container and leaves it empty.
        scope.launch { navigator.screens.collect { show(it.lastOrNull()) } }
    }

    private fun show(screen: ViewModelBase?) {
        // The same top screen emitted again is ignored, so it is not paused and rebuilt.
        if (screen === shown) return
        shown?.let { old ->
            old.onPause()
            (old.item as? MapDelegate)?.release()
        }
        container.removeAllViews()
        shown = screen
        view?.release()
        view = null
        // A null screen, or one whose item is not a MapDelegate, leaves the container empty and is
        // not resumed.
        val proxy = screen?.item as? MapDelegate ?: return
        view = proxy.createBinder(this, null, proxy.inflateInto(layoutInflater, container))
        screen.onResume()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Permissions.onResult(requestCode, grantResults)
    }

    /** The back key runs the shown screen's back action when it has one. */
    @Deprecated("The back key of the platform versions without back callbacks")
    override fun onBackPressed() {
        val back = (shown?.item as? MapDelegate)?.callback
        // With no callback, the platform's own back handling runs.
        if (back != null) back.invoke() else super.onBackPressed()
    }

    override fun onDestroy() {
        // Pauses and releases the shown screen while the scope still exists.
        show(null)
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val navigator = Navigator()

        /** The activity that the app opens from outside, such as from its notification. */
        @JvmField
        var activityClass: Class<*> = RootActivity::class.java
    }
}
