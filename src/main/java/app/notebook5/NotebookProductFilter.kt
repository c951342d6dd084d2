package app.notebook5

import app.contract.Mapper
import app.repository.InventoryProductRepositoryImpl2

class NotebookProductFilter(
    val notebookInventoryProductRepository: Mapper
) {

    /**
     * Every filter may be null; all five reach getDataInventoryProduct unchanged and in this
     * order.
     */
    suspend fun filterProducts(
        categoryId: Int?,
        name: String?,
        hasStock: Boolean?,
        week: Int?,
        onlyWithStockGreaterThanZero: Boolean?
    ) = (notebookInventoryProductRepository as InventoryProductRepositoryImpl2).getDataInventoryProduct(categoryId, name, hasStock, week, onlyWithStockGreaterThanZero)
}
