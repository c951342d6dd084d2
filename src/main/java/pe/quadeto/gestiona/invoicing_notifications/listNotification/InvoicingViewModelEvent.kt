package pe.quadeto.gestiona.invoicing_notifications.listNotification

/**
 * Events the notifications list reacts to from the view model's event flow: RefreshData reloads
 * the current page.
 */
sealed class InvoicingViewModelEvent {
    object RefreshData : InvoicingViewModelEvent()
}
