package app.ui

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import context.AppContexts
import java.lang.ref.WeakReference

/** Android runtime permissions, checked against the app and asked for through the shown activity. */
object Permissions {
    private const val REQUEST_CODE = 0x5e1

    private var activity: WeakReference<Activity>? = null
    private var pending: Pair<Any?, (() -> Any?)?>? = null

    /** The activity that asks; set when a screen host starts. */
    fun attach(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    /** The permission's Android name: its `name` field, or its text. */
    private fun nameOf(permission: Any?): String? = when (permission) {
        null -> null
        is String -> permission
        else -> runCatching { permission.javaClass.getField("name").get(permission) as String? }.getOrNull()
            ?: permission.toString()
    }

    private fun names(permissions: Array<*>): List<String> = permissions.mapNotNull { nameOf(it) }

    @JvmStatic
    fun granted(permissions: Array<*>): Boolean {
        val context = activity?.get() ?: runCatching {
            app.richtext.resolveInstance(AppContexts.INSTANCE, Context::class.java) as Context
        }.getOrNull() ?: return false
        return names(permissions).all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Asks for the permissions that are not granted. Once answered, [onResult] gets whether all
     * were granted when it takes a value, or runs on a refusal when it takes none; [then] runs
     * when all are granted.
     */
    @JvmStatic
    fun request(permissions: Array<*>, onResult: Any?, then: (() -> Any?)?) {
        val host = activity?.get()
        if (host == null || granted(permissions)) {
            deliver(onResult, then, granted(permissions))
            return
        }
        pending = onResult to then
        host.requestPermissions(names(permissions).toTypedArray(), REQUEST_CODE)
    }

    /** The activity's answer to a request. */
    @JvmStatic
    fun onResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val (onResult, then) = pending ?: return
        pending = null
        deliver(onResult, then, grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(onResult: Any?, then: (() -> Any?)?, granted: Boolean) {
        when (onResult) {
            is Function1<*, *> -> (onResult as (Any?) -> Any?)(granted)
            is Function0<*> -> if (!granted) onResult()
        }
        if (granted) then?.invoke()
    }
}
