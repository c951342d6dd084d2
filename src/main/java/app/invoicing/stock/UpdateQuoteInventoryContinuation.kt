/*
 * Writes one inventory product into the local quote order cart source, reached through the view
 * model's quote use case. The cast throws unless that repository is
 * InvoicingQuoteOrderCartRepositoryImpl.
 */
package app.invoicing.stock

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockViewModel
import app.repository.InvoicingQuoteOrderCartRepositoryImpl

class UpdateQuoteInventoryContinuation(
    private val viewModel: InvoicingUpdateStockViewModel,
    private val product: InventoryProduct
) {
    suspend operator fun invoke() {
        return (viewModel
            .updateInvoicingInventoryProductInQuoteOrderCartsUseCase.invoicingQuoteOrderCartRepository as InvoicingQuoteOrderCartRepositoryImpl)
            .localSource.updateInventoryProduct(product)
    }
}
