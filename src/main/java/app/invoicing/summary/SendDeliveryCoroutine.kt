/*
 * Suspending step that sends the delivery request by calling the repository held by the view
 * model's send use case directly, and returns that result.
 */
package app.invoicing.summary

import pe.quadeto.gestiona.domain.request.InvoicingDeliveryRequest
import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryViewModel

class SendDeliveryCoroutine(
    private val viewModel: InvoicingDeliverySummaryViewModel,
    private val request: InvoicingDeliveryRequest
) {
    suspend fun execute() =
        viewModel.sendInvoicingDeliveryUseCase.repository
                .sendDelivery(request)
}
