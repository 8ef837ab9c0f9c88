/*
 * Base for widgets that keep children in an array whose first childCount slots are in use.
 * addChildrenToSolver first adds each child to m.rows unless it is already there, then passes
 * every child with i, list and m to i_2.j.
 */
package app.layout

import java.util.ArrayList

import binding.LottieLoaderBinding
import kotlin.jvm.internal.i_2

abstract class ConstraintWidgetGroup : ConstraintWidget(), ViewCallbackAdapter {

    var children = Array<ConstraintWidget?>(4){null}
    var childCount = 0

    override fun updateLayout() {
    }

    fun addChildrenToSolver(i: Int, m: LottieLoaderBinding, list: ArrayList<*> ) {
        for (i1 in 0 until childCount) {
            val solverVariable = children[i1]
            if (!m.rows.contains(solverVariable)) {
                m.rows.add(solverVariable)
            }
        }
        for (i2 in 0 until childCount) {
            i_2.j(children[i2], i, list, m)
        }

    }

}
