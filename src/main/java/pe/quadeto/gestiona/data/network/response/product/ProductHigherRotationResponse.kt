/*
 * Gson-bound network record for a product's id, name, unit and quantity, with companion converters
 * into the domain ProductHigherRotation. The list converter hands each element to the single-item
 * converter, which replaces each missing field with a default so the domain object holds no nulls.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.ProductHigherRotation

class ProductHigherRotationResponse (
    @SerializedName("id") val id : String?,
    @SerializedName("name") val name : String?,
    @SerializedName("unit") val unit : String?,
    @SerializedName("quantity") val quantity : Double?
) {

    companion object {
        /**
         * Builds a fresh list in input order; an empty input list yields an empty result.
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

        fun toProductHigherRotation(response : ProductHigherRotationResponse) : ProductHigherRotation {
            // Null strings become an empty string and a null quantity becomes 0.0, so a row with
            // only an id maps to name "", unit "" and quantity 0.0.
            return ProductHigherRotation(
                id = response.id ?: "",
                name = response.name ?: "",
                unit = response.unit ?: "",
                quantity = response.quantity ?: 0.0
            )
        }
    }
}
