/*
 * Converts one product-entry payload, as Gson fills it from the SerializedName keys, into a
 * JalbeViaProduct model. The list converter runs each element through toJalbeViaProduct, and the
 * nested orderProduct is handed to JalbeViaRegisterProductResponse's own converter.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.JalbeViaProduct
import com.google.gson.annotations.SerializedName

/**
 * Nullable fields let a payload with missing keys still build; defaults are applied only in
 * toJalbeViaProduct.
 */
class JalbeViaProductResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("orderProduct")
    val orderProduct: JalbeViaRegisterProductResponse?,
    @SerializedName("quantity")
    val quantity: Double?,
    @SerializedName("createdAt")
    val createdAt: String?,
) {
    companion object {
        /**
         * Builds a new ArrayList with the same order and length as the input, so an empty input
         * gives an empty list.
         */
        fun toListJalbeViaProduct(listJalbeViaProductResponse: List<JalbeViaProductResponse>): List<JalbeViaProduct> {
            val listJalbeViaProduct = ArrayList<JalbeViaProduct>()
            listJalbeViaProductResponse.forEach { jalbeViaProductResponse ->
                val jalbeViaProduct = toJalbeViaProduct(jalbeViaProductResponse)
                listJalbeViaProduct.add(jalbeViaProduct)
            }
            return listJalbeViaProduct
        }

        /**
         * A null id becomes an empty string and a null quantity becomes 0.0. A null orderProduct
         * or createdAt stays null, and a present orderProduct is converted only through
         * toJalbeViaRegisterProduct.
         */
        fun toJalbeViaProduct(response: JalbeViaProductResponse) = JalbeViaProduct(
            id = response.id.orEmpty(),
            orderProduct = response.orderProduct?.let {
                JalbeViaRegisterProductResponse.toJalbeViaRegisterProduct(it)
            },
            quantity = response.quantity ?: 0.0,
            createdAt = response.createdAt,
        )
    }
}
