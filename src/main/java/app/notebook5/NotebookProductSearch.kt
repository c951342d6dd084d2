/*
 * Fetches one inventory product's detail by its id through the repository.
 */
package app.notebook5

import app.contract.Mapper
import app.repository.InventoryProductRepositoryImpl2

class NotebookProductSearch(
    val notebookInventoryProductRepository: Mapper
) {

    /**
     * The repository must be InventoryProductRepositoryImpl2, or the cast throws.
     */
    suspend fun searchProducts(
        productId: String?
    ) = (notebookInventoryProductRepository as InventoryProductRepositoryImpl2).detailInventoryProduct(productId)
}
