package pe.quadeto.gestiona.invoicing_notifications.databinding

/**
 * The binding of the invoicing notifications list under the name its inflater piece reads: the screen's class (same layout).
 */
typealias FragmentListInvoicingNotificationsBinding = screenbinding.ListScreenBinding
