/*
 * Fetches one page of inventory products for the given page number and size, filtered by the
 * current search word, by calling getDataProduct directly. The use case's repository must be an
 * InventoryProductRepositoryImpl, or the cast throws ClassCastException.
 */
package ixdalio

import app.repository.InventoryProductRepositoryImpl
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioViewModel

internal suspend fun IxdaLioViewModel.fetchInvoicingProductsPage(
    pageNumber: Int,
    pageSizeValue: Int
): Result<DataInventoryProduct?> {
    val repository =
        getInvoicingDataProductUseCase.invoicingInventoryProductRepository as InventoryProductRepositoryImpl
    return repository.getDataProduct(
        pageNumber,
        pageSizeValue,
        getWordSearchedValue()
    )
}
