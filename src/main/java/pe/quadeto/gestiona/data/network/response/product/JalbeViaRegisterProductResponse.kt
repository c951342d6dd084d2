/*
 * Maps the registered-product payload into JalbeViaRegisterProduct. Brand, unit and category are
 * passed to the converters of their own response types, and any nested object that is absent stays
 * null. The list converter maps element by element and keeps the input order.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.JalbeViaRegisterProduct
import com.google.gson.annotations.SerializedName

/**
 * The JSON key brand is parsed as a UnitInformationResponse, and the key tax arrives as a plain
 * string named taxName.
 */
class JalbeViaRegisterProductResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("brand")
    val brandResponse: UnitInformationResponse?,
    @SerializedName("quantity")
    val quantity: Double?,
    @SerializedName("measurement")
    val measurement: String?,
    @SerializedName("unit")
    val unitProductResponse: UnitProductResponse?,
    @SerializedName("tax")
    val taxName: String?,
    @SerializedName("category")
    val categoryResponse: CategoryResponse?,
    @SerializedName("inventoryProductId")
    val inventoryProductId: String?,
    @SerializedName("inventoryProduct")
    val inventoryProductResponse: InventoryProductResponse?,
) {
    companion object {
        fun toListJalbeViaRegisterProduct(listJalbeViaRegisterProductResponse: List<JalbeViaRegisterProductResponse>): List<JalbeViaRegisterProduct> =
            listJalbeViaRegisterProductResponse.map { toJalbeViaRegisterProduct(it) }

        /**
         * Quantity is read as a Double but stored as an Int: after orZeroDouble, toInt truncates
         * toward zero, so 2.7 becomes 2 and -1.5 becomes -1. Only a null id is replaced, by an
         * empty string. Name, measurement, taxName and inventoryProductId pass through unchanged,
         * null included.
         */
        fun toJalbeViaRegisterProduct(response: JalbeViaRegisterProductResponse) =
            JalbeViaRegisterProduct(
                id = response.id.orEmpty(),
                name = response.name,
                brand = response.brandResponse?.let { UnitInformationResponse.toUnitInformation(it) },
                quantity = response.quantity.orZeroDouble().toInt(),
                measurement = response.measurement,
                unitProduct = response.unitProductResponse?.let { UnitProductResponse.toUnitProduct(it) },
                category = response.categoryResponse?.let { CategoryResponse.toCategory(it) },
                taxName = response.taxName,
                inventoryProductId = response.inventoryProductId,
            )
    }
}
