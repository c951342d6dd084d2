/*
 * Routes values from several flows to different targets, with collectBlock choosing the branch.
 * Branches 0 and 2 react to a matching named event on the invoicing or notebook view model by
 * marking notifications seen, recounting, cancelling pending loads and reloading page 1. Branch 1
 * stores each value into the target's c. Any other collectBlock keeps the first value in a
 * Ref.ObjectRef and aborts the flow. The file-level suppression gives access to the internal
 * AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.invoicing.notificationlist

import i9.f0_2
import i9.n
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsViewModel
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsViewModel

// One collector type for several flows; collectBlock selects how the target handles each value.
class NotificationEventCollector(
    val target: Any,
    val collectBlock: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // target must match the type its branch casts to, or the first emit throws
        // ClassCastException.
        when (collectBlock) {
            0 -> {
                // Values must be Pair<String, *>. Only the first element is compared with
                // eventName(), and the second is ignored.
                val (eventName, _) = (value as Pair<String, *>)
                with(target as ListInvoicingNotificationsViewModel) {
                    if (this.eventName() == eventName) {
                        this.markNotificationsAsSeen()
                        this.countNotificationsNotChecking()
                        // Cancelling the init, refresh and pagination jobs before reloading keeps
                        // an older in-flight load from posting its result after page 1 is fetched
                        // again.
                        this.jobGetDataInit?.cancel()
                        this.jobGetDataRefresh?.cancel()
                        this.jobGetDataPagination?.cancel()
                        this.getInitDataNotification(1)
                    }
                }
            }

            1 -> {
                val state = (value as n)
                with(target as f0_2) {
                    this.c.set(state)
                }
            }

            2 -> {
                val (eventName, _) = (value as Pair<String, *>)
                with(target as ListNotebookNotificationsViewModel) {
                    if (this.eventName() == eventName) {
                        this.markNotificationsAsSeen()
                        this.countNotificationsNotChecking()
                        this.jobGetDataInit?.cancel()
                        this.jobGetDataRefresh?.cancel()
                        this.jobGetDataPagination?.cancel()
                        this.getInitDataNotification(1)
                    }
                }
            }

            else -> {
                val state = value
                (target as Ref.ObjectRef<Any?>).element = state
                // Stops the upstream flow after one value. The collector's caller must catch
                // AbortFlowException, which otherwise propagates out of collect.
                throw AbortFlowException(this)
            }
        }
    }
}
