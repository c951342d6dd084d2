/*
 * Saves one product cart entry by casting the update use case's repository to
 * LocalDeliveryCartRepository and calling its localSource directly inside withContextIO. Any other
 * repository type makes the cast throw ClassCastException.
 */
package invoicing.deliveries.selection

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart
import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsViewModel
import app.repository.LocalDeliveryCartRepository

internal suspend fun updateProductCartWithContextCoroutine(viewModel: InvoicingDeliverySelectProductsViewModel,productCart:InvoicingDeliveryProductCart): Unit {
   withContextIO{(viewModel.updateInvoicingDeliveryProductCartUseCase.repository as LocalDeliveryCartRepository).localSource.updateInvoicingDeliveryProductCart(productCart)}
}
