package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.JalbeViaProduct
import m9.b_2

/**
 * Nullable fields let a payload with missing keys still build; defaults are applied only in
 * toJalbeViaProduct.
 */
class JalbeViaProductResponse(
    @b_2("id")
    val id: String?,
    @b_2("orderProduct")
    val orderProduct: JalbeViaRegisterProductResponse?,
    @b_2("quantity")
    val quantity: Double?,
    @b_2("createdAt")
    val createdAt: String?,
) {
    companion object {
        /**
         * Keeps input order, one output per input. An empty list gives an empty list.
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
         * A null id becomes an empty string and a null quantity becomes 0.0. A null createdAt or
         * orderProduct stays null.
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
