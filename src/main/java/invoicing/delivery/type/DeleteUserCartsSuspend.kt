/*
 * Deletes every delivery cart of the current user; a null user id is passed as an empty string.
 */
package invoicing.delivery.type

import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel

suspend fun InvoicingDeliverySelectTypeViewModel.deleteUserCarts() =
    deleteAllUsersInvoicingDeliveryCartsUseCase.deleteAllUserCarts(getUserId().orEmpty())
