/*
 * Binds key, value, timestamp and tag to a Statement's parameters 1 to 4 in that order; the
 * argument must be a Statement, or the cast throws ClassCastException.
 */
package app.storage

import kotlin.jvm.internal.Lambda
import sql.Statement

class BindParamsAction(
    private val key: String,
    private val value: String,
    private val timestamp: Long,
    private val tag: String,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(it: Any?) {
        val action = it as Statement
        action.bindText(1, key)
        action.bindText(2, value)
        action.bindNumber(3, timestamp)
        action.bindText(4, tag)
    }

}
