/*
 * Supplies a fragment on demand or, as a side effect, ends the activity that hosts it.
 */
package app.invoicing.notificationlist

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsFragment

/**
 * kind 0 devuelve el fragment; cualquier otro valor cierra su activity.
 */
class ListNotificationFragmentAction(val fragment: ListInvoicingNotificationsFragment, val kind: Int):
    Lambda<Any>(0), () -> Any  {
    override fun invoke(): Any {
         when (kind) {
            0 -> { return this.fragment }
            else -> { val activity = this.fragment.getActivity()
                // With no attached activity, getActivity yields null, so nothing is finished, but
                // Unit is still returned.
                activity?.finish()
                return Unit }
        }
    }
}
