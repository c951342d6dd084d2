/*
 * Sends a StockRequest to the repository held by the view model's stock use case and returns its
 * result unchanged. The cast throws unless it is InventoryProductRepositoryImpl.
 */
package app.invoicing.stock

import pe.quadeto.gestiona.domain.request.StockRequest
import pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockViewModel
import app.repository.InventoryProductRepositoryImpl

class UpdateInvoicingStockContinuation(
    private val viewModel: InvoicingUpdateStockViewModel,
    private val request: StockRequest
) {
    suspend operator fun invoke() =
        (viewModel.updateInvoicingStockUseCase.invoicingInventoryProductRepository as InventoryProductRepositoryImpl)
            .updateStock(request)

}
