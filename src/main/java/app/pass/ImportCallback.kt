/*
 * Forwards LiveValue updates to the import component: kind 0 casts the value to Boolean for
 * setImportEnabled, and any other kind casts it to String for showError.
 */
package app.pass

import controllers.ImportPassComponent

class ImportCallback(private val target: ImportPassComponent, private val callbackKind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (callbackKind) {
            0 -> run {
                target.setImportEnabled(p1 as Boolean)
            }
            else -> run {
                val value = p1 as String
                target.showError(value)
            }
        }
    }
}
