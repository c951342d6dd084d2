/*
 * Waits half a second inside withContextIO, then clears the view model's initial-loading flag so
 * that observers of _isInitLoading see false.
 */
package invoicing.deliveries.selection

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsViewModel
import kotlinx.coroutines.delay

internal suspend fun invoicingDeliveryInitLoadingCoroutine(viewModel: InvoicingDeliverySelectProductsViewModel): Unit {
   withContextIO{delay(500)}
   viewModel._isInitLoading.value=false
}
