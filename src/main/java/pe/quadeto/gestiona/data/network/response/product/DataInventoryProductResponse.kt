package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.DataInventoryProduct

class DataInventoryProductResponse(
    @b_2("totalFound") val productsFound: Int?,
    @b_2("currentPage") val currentPage: Int?,
    @b_2("nextPage") val nextPage: Int?,
    @b_2("isLastPage") val isLastPage: Boolean?,
    @b_2("list") val listInventoryProductResponse: List<InventoryProductResponse>?
) {
    companion object {
        /**
         * A missing isLastPage counts as the last page. The count and page numbers go through
         * orZero instead of ?: 0. A missing list stays null rather than empty.
         */
        fun toDataInventoryProduct(response: DataInventoryProductResponse) = DataInventoryProduct(
            response.productsFound.orZero(),
            response.currentPage.orZero(),
            response.nextPage.orZero(),
            response.isLastPage ?: true,
            response.listInventoryProductResponse?.let { InventoryProductResponse.toListInventoryProduct(it) }
        )
    }
}
