package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** A transaction of fragment removals on a manager, run at once by its executor. */
class BackStackRecord(manager: FragmentManager) {
    val transaction: FragmentTransaction = manager.beginTransaction()

    @JvmField
    var mAddToBackStack = false

    @JvmField
    var mAllowAddToBackStack = true

    @JvmField
    val mManager = Executor()

    /** Removes the fragment. */
    fun m(fragment: Fragment) {
        transaction.remove(fragment)
    }

    /** Runs a record's transaction synchronously. */
    class Executor {
        fun execSingleAction(record: BackStackRecord, allowStateLoss: Boolean) {
            if (allowStateLoss) record.transaction.commitNowAllowingStateLoss() else record.transaction.commitNow()
        }
    }
}
