/*
 * Holds a product unit as parsed by Gson, including a sunatCode field, and converts it to and from
 * the UnitProduct model, either singly or as a list. The list converter hands each element to
 * toUnitProduct, so the null-to-empty defaults apply the same way to every item.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitProduct

class UnitProductResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("sunatCode")
    val sunatCode: String?
) {
    companion object {
        /**
         * Keeps the order and size of the input, and an empty list gives an empty result.
         */
        fun toListUnitProduct(listUnitProduct: List<UnitProductResponse>): List<UnitProduct> = listUnitProduct.map {
            toUnitProduct(it)
        }

        /**
         * Every null field becomes an empty string.
         */
        fun toUnitProduct(response: UnitProductResponse): UnitProduct = UnitProduct(
            id = response.id ?: "",
            name = response.name ?: "",
            code = response.code ?: "",
            sunatCode = response.sunatCode ?: ""
        )

        /**
         * The reverse mapping copies all four fields unchanged.
         */
        fun toUnitProductResponse(unitProduct: UnitProduct): UnitProductResponse = UnitProductResponse(
            id = unitProduct.id,
            name = unitProduct.name,
            code = unitProduct.code,
            sunatCode = unitProduct.sunatCode
        )
    }
}
