/*
 * Sends a stock change for one warehouse to the inventory repository on the IO dispatcher, then
 * applies the outcome to the stock view model. A returned product is pushed into all cart tables
 * and becomes the observed product. A failure goes to the view model's failure handler, and
 * loading stops in every branch.
 */
package app.invoicing.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.StockRequest
import pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockViewModel

class LoadInventoryProductCoroutine(
    private val stockCode: String?,
    private val warehouseCode: String,
    private val amount: Double,
    private val viewModel2: InvoicingUpdateStockViewModel
) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        val request = StockRequest(
            this.stockCode,
            this.warehouseCode,
            this.amount
        )

        val updateStock = withContext(Dispatchers.IO) {
            UpdateInvoicingStockContinuation(viewModel2, request).invoke()
        }

        when (updateStock) {
            is Result.Success -> {
                // A null response counts as an error and shows the generic message. A non-null
                // response of another type makes this cast throw.
                val product = updateStock.response as InventoryProduct?
                product?.let {
                    viewModel2.updateInventoryProductInAllTables(it)
                    viewModel2._inventoryProduct.value = it
                } ?: viewModel2.showErrorMessageV1("¡Ocurrió un error!")
                viewModel2.stopLoading()
            }
            is Result.Failure -> {
                viewModel2.handleFailureResultV1(updateStock)
                viewModel2.stopLoading()
            }
            else -> viewModel2.stopLoading()
        }
    }
}
