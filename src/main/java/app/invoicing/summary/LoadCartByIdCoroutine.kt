/*
 * Suspending step that fetches one cart by cartId through the view model's get-by-id use case;
 * SubmitDeliveryCoroutine runs it on the IO context.
 */
package app.invoicing.summary

import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryViewModel

class LoadCartByIdCoroutine(
    private val viewModel: InvoicingDeliverySummaryViewModel,
    private val cartId: String
) {
    suspend fun execute() =
        viewModel.getInvoicingDeliveryCartByIdUseCase
                .getCartById(cartId)
}
