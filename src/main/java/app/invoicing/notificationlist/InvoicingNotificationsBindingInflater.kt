/*
 * Exposes the generated binding's inflate function as a value, so callers can pass it wherever an
 * inflater function is expected.
 */
package app.invoicing.notificationlist

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.invoicing_notifications.databinding.FragmentListInvoicingNotificationsBinding

object InvoicingNotificationsBindingInflater {

    val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListInvoicingNotificationsBinding =
        FragmentListInvoicingNotificationsBinding::inflate
}
