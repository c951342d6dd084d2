/*
 * Performs the same lookup by id as DetailProductCoroutine and returns the detail use case's
 * Result unchanged for the caller to handle.
 */
package app.hilt.fragment2

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductViewModel

class RefreshProductCoroutine(
    private val viewModel: DetailInventoryProductViewModel,
    private val productId: String,
) {
    suspend operator fun invoke(): Result<InventoryProduct?> {
        return viewModel.detailNotebookInventoryProductUseCase.searchProducts(productId)
    }
}
