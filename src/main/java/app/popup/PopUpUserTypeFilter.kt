/*
 * Turns a stream of keyed events into sync requests. Each emitted pair whose first element equals
 * the key picked by branch makes the owner start a sync.
 */
package app.popup

import androidx.lifecycle.LifecycleCoroutineScope
import app.base.NotificationPopUpHandler
import kotlinx.coroutines.flow.FlowCollector

class PopUpUserTypeFilter(
    private val owner: VoucherSyncController,
    private val userType: String,
    private val scope: LifecycleCoroutineScope,
    private val callback: NotificationPopUpHandler,
    private val branch: Int
) : FlowCollector<Pair<String, *>> {

    override suspend fun emit(value: Pair<String, *>) {

        // branch selects which event key triggers a new sync
        val condition = when (branch) {
            0 -> {
                value.first == "popup-integrator-user"
            }
            1 -> {
                value.first == "popup-biller-user"
            }
            else -> {
                // Any branch other than 0 or 1 falls through to the book key, for example 2 from
                // PopUpDomainObserver's notebook case.
                value.first == "popup-book-user"
            }
        }

        if (condition) {

            // Called once for each matching emission, including duplicates. The pair's second
            // element is never read.
            owner.startSync(
                userType,
                scope,
                callback
            )

        }

    }

}
