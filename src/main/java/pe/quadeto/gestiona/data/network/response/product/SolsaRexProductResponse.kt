/*
 * Converts the product lines of a SolsaRex guide from their Gson-parsed form into SolsaRexProduct
 * models and tags each line with the id of the guide that owns it. toListSolsaRexProduct loops
 * over the lines and hands each one to toSolsaRexProduct. That method fills in defaults and
 * converts the nested unit and inventory objects.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.SolsaRexProduct
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * product is the nested inventory item. Its id feeds inventoryProductId separately from the
 * converted object.
 */
class SolsaRexProductResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("unit") val unit: UnitProductResponse?,
    @SerializedName("quantity") val quantity: Double?,
    @SerializedName("weight") val weight: Double?,
    @SerializedName("weightMeasurement") val weightMeasurement: UnitProductResponse?,
    @SerializedName("weightTotal") val weightTotal: Double?,
    @SerializedName("product") val product: InventoryProductResponse?
) {

    companion object {
        /**
         * solsaRexIdResponse is the parent guide's id and is copied unchanged into every line. The
         * result has one entry per input line, in input order, and an empty input gives an empty
         * list.
         */
        fun toListSolsaRexProduct(
            solsaRexIdResponse: String,
            listOrderProductResponse: List<SolsaRexProductResponse>
        ): List<SolsaRexProduct> {
            val listOrderProduct: MutableList<SolsaRexProduct> = mutableListOf()
            for (orderProductResponse in listOrderProductResponse) {
                listOrderProduct.add(
                    toSolsaRexProduct(
                        solsaRexIdResponse,
                        orderProductResponse
                    )
                )
            }
            return listOrderProduct
        }

        /**
         * solsaRexIdResponse is stored as solsaRexCartId, which ties the line to its guide.
         */
        fun toSolsaRexProduct(
            solsaRexIdResponse: String,
            response: SolsaRexProductResponse
        ): SolsaRexProduct {

            // A missing id falls back to DeviceUtil.getIdAutogenerate(), and a missing quantity to 0.0.
            // The product is converted only when its id is present. As a result, productId and
            // product are either both null or both set. The final argument is always false.
            return SolsaRexProduct(
                id = response.id ?: DeviceUtil.getIdAutogenerate(),
                solsaRexCartId = solsaRexIdResponse,
                name = response.name,
                unitProduct = response.unit?.let { UnitProductResponse.toUnitProduct(it) },
                quantity = response.quantity?.toDouble() ?: 0.0,
                weight = response.weight,
                weightMeasurement = response.weightMeasurement?.let {
                    // weightMeasurement goes through the same UnitProductResponse converter as
                    // unit and is null when absent.
                    UnitProductResponse.toUnitProduct(it)
                },
                weightTotal = response.weightTotal,
                inventoryProductId = response.product?.id,
                inventoryProduct = response.product?.takeIf { it.id != null }?.let { InventoryProductResponse.toInventoryProduct(it) },
                isGrossWeightCustom = false
            )
        }

    }

}
