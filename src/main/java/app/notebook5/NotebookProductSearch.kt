package app.notebook5

import app.contract.Mapper

class NotebookProductSearch(
    val notebookInventoryProductRepository: Mapper
) {

    /**
     * The id, possibly null, goes straight to detailInventoryProduct without any local checks.
     */
    suspend fun searchProducts(
        productId: String?
    ) = notebookInventoryProductRepository.detailInventoryProduct(productId)
}
