/*
 * Sets the alert-stock flag to false for one inventory product in the local voucher order cart
 * source, reached through the view model's use case. The cast throws unless that repository is
 * LocalVoucherOrderCartRepository.
 */
package app.invoicing.stock

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockViewModel
import app.repository.LocalVoucherOrderCartRepository

class UpdateAlertStockContinuation(
    private val viewModel: InvoicingUpdateStockViewModel,
    private val product: InventoryProduct
) {
    suspend operator fun invoke() {
        return (viewModel
            .updateAlertStockByInventoryProductIdInVoucherOrderCartsUseCase.invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository)
            .localSource.updateAlertStockByInventoryProductId(product.id, false)
    }

}
