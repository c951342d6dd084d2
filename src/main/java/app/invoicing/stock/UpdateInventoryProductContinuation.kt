/*
 * Writes one inventory product into the local voucher order cart source, reached through the view
 * model's use case repository. The cast throws unless that repository is
 * LocalVoucherOrderCartRepository.
 */
package app.invoicing.stock

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockViewModel
import app.repository.LocalVoucherOrderCartRepository

class UpdateInventoryProductContinuation(
    private val viewModel: InvoicingUpdateStockViewModel,
    private val product: InventoryProduct
) {
    suspend operator fun invoke() {
        return (viewModel.updateInventoryProductInVoucherOrderCartsUseCase.invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository)
            .localSource.updateInventoryProduct(product)
    }

}
