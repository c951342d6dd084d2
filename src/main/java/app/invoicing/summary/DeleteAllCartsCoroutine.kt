/*
 * Suspending step that deletes every cart of the view model's userId through its use case and
 * returns that call's result.
 */
package app.invoicing.summary

import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryViewModel

class DeleteAllCartsCoroutine(
    private val viewModel: InvoicingDeliverySummaryViewModel
){
    suspend fun execute() =
        viewModel.deleteAllUsersInvoicingDeliveryCartsUseCase.deleteAllUserCarts(
            viewModel.userId
        )
}
