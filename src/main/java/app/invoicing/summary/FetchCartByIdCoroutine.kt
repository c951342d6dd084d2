/*
 * Suspending step that looks up one cart by cartId through the view model's get-by-id use case;
 * LoadCartSummariesCoroutine runs it on the IO context.
 */
package app.invoicing.summary

import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryViewModel

class FetchCartByIdCoroutine(
    private val viewModel: InvoicingDeliverySummaryViewModel,
    private val cartId: String
) {
    suspend fun execute() =
        viewModel.getInvoicingDeliveryCartByIdUseCase
                .getCartById(cartId)
}
