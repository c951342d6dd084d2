package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.ProductHigherRotation

class ProductHigherRotationResponse (
    @b_2("id") val id : String?,
    @b_2("name") val name : String?,
    @b_2("unit") val unit : String?,
    @b_2("quantity") val quantity : Double?
) {

    companion object {
        /**
         * Keeps input order and size; an empty input list gives an empty result.
         */
        fun toListProductHighestRotation(listProductHigherRotationResponse : List<ProductHigherRotationResponse>) : List<ProductHigherRotation> {
            val listProductHigherRotation =  ArrayList<ProductHigherRotation>()

            listProductHigherRotationResponse.forEach {
                listProductHigherRotation.add(
                    toProductHigherRotation(it)
                )
            }
            return listProductHigherRotation
        }

        /**
         * Every missing field becomes a default, so the mapped model never holds null: empty
         * string for text fields, 0.0 for quantity.
         */
        fun toProductHigherRotation(response : ProductHigherRotationResponse) : ProductHigherRotation {
            return ProductHigherRotation(
                id = response.id ?: "",
                name = response.name ?: "",
                unit = response.unit ?: "",
                quantity = response.quantity ?: 0.0
            )
        }
    }
}
