/*
 * Reacts to a changed value from the main view model. The kind fixed at construction chooses
 * between refreshing the unread notification badge count and switching the selected bottom tab.
 */
package app.main

import callbacks.Function1Callback
import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity

class StateObserver(private val owner: MainViewModel,private val kind: Int):
    Function1Callback {
    override fun invoke (newValue: Any?): Any{
        // kind 0 counts unread notifications, any other kind selects the matching tab
        when(kind) {
            0 -> {

                // Counts entries whose read flag is false: three alerts with one already read give
                // 2. The list cast is unchecked, so a value of another type throws here.
                owner.mainViewBinder.notifyCount =
                    (newValue as List<NotifyAlertEntity>).count { !it.read }
            }
            else -> if (newValue != null) {
                // A null value does nothing. A value matching none of the four statuses returns
                // before selectTab and before the reset below.
                owner.tabGroup.selectTab(when (newValue as ItemProxy) {
                    BookingStatus.PRIMARY -> owner.primaryTab
                    BookingStatus.SECONDARY -> owner.secondaryTab
                    BookingStatus.QUATERNARY -> owner.quaternaryTab
                    BookingStatus.TERTIARY -> owner.tertiaryTab
                    else -> return Unit
                })
                MainViewModel.ioScope.reset(null)
            }
        }
    return Unit
    }
}
