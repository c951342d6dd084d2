/*
 * Looks up one inventory product by id through the view model's detail use case and returns that
 * Result unchanged, without switching dispatcher itself.
 */
package app.hilt.fragment2

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductViewModel

class DetailProductCoroutine(
    private val viewModel: DetailInventoryProductViewModel,
    private val productId: String,
) {
    suspend operator fun invoke(): Result<InventoryProduct?> {
        return viewModel.detailNotebookInventoryProductUseCase.searchProducts(productId)
    }
}
