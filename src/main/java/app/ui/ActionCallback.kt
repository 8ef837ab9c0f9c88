/*
 * Runs one of four actions chosen by caseId. 0 completes and removes the owner's pending request
 * whose index matches an IndexedList. 1 passes an AppEvent to the shared displayError handler. 2
 * refreshes the owner. Any other id forwards its argument to sendRequest.
 */
package app.ui

import permission.IndexedList

class ActionCallback(
    val owner: BaseItemBinder,
    val caseId: Int
) : (Any?) -> Any? {
    override fun invoke(arg0: Any?): Any? {
        when (caseId) {
            0 ->{
                val event = arg0 as IndexedList<*>
                // Only the first request with a matching index is completed; if there is no match
                // or no list, nothing happens.
                val existing = owner.pendingRequests?.firstOrNull {
                    it.index == event.index
                }

                existing?.let { branch ->
                    branch.callback(event.items)
                    owner.pendingRequests?.remove(branch)
                }
            }
            1 ->{
                val event = arg0 as AppEvent
                val handler = BaseItemBinder.displayError
                handler?.invoke(owner, event) ?: throw IllegalAccessException(
                        "You have to define SKComponentView.displayError")

            }
            2 -> {
                owner.refresh()
            }

            else -> owner.sendRequest(arg0 as ItemProxyCompact)
        }

        return Unit
    }
}
