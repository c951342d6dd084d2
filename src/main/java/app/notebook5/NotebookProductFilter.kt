package app.notebook5

import app.contract.Mapper
import app.repository.InventoryProductRepositoryImpl2
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.platform.Result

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

    /**
     * The view models' form: page, search word, stock flag, page size (35 unless given) and the
     * image flag, in the order of the paginate endpoint. A failure is thrown, for the caller's
     * coroutine exception handler.
     */
    suspend operator fun invoke(
        nextPage: Int?,
        word: String? = null,
        withoutStock: Boolean? = null,
        perPage: Int? = 35,
        withImage: Boolean? = null
    ): DataInventoryProduct = when (val result = filterProducts(nextPage, word, withoutStock, perPage, withImage)) {
        is Result.Success -> result.response
        is Result.Failure -> throw result.exception
    }
}
