/*
 * Fetches stock for the voucher's inventory-linked products and returns the repository's untyped
 * Result.
 */
package app.status

import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel
import app.repository.InventoryProductRepositoryImpl

// Only products linked to an inventory item are queried for stock.
suspend fun GetInvoicingStocksCoroutine(viewModel: DetailVoucherViewModel, voucher: Voucher): Result<*> {
    // Null or empty inventory ids are dropped. A null product list passes null to getStocks.
    return (viewModel.getInvoicingStocksUseCase.invoicingInventoryProductRepository as InventoryProductRepositoryImpl).getStocks(voucher.listOrderProducts?.filterNot { it.inventoryProduct?.id.isNullOrEmpty() }?.mapNotNull { it.inventoryProduct?.id })
}
