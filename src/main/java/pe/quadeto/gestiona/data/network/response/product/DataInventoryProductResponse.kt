/*
 * Holds one Gson-parsed page of inventory products along with the "totalFound" count.
 * toDataInventoryProduct copies the paging values into DataInventoryProduct and has
 * InventoryProductResponse convert the listed items.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.DataInventoryProduct

class DataInventoryProductResponse(
    @SerializedName("totalFound") val productsFound: Int?,
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("isLastPage") val isLastPage: Boolean?,
    @SerializedName("list") val listInventoryProductResponse: List<InventoryProductResponse>?
) {
    companion object {
        /**
         * The count and page numbers pass through orZero, while a null isLastPage becomes true so
         * that paging stops; a null list is kept as null.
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
