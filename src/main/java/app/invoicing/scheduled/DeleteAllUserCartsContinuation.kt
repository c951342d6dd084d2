/*
 * Deletes every invoicing delivery cart of the view model's user through its delete-carts use
 * case.
 */
package app.invoicing.scheduled

import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledViewModel

suspend fun InvoicingDeliveryScheduledViewModel.deleteAllUserCarts() =
    this.deleteAllUsersInvoicingDeliveryCartsUseCase.deleteAllUserCarts(this.userId)
