/*
 * Converts a voucher product, nested in a delivered product, from JSON into
 * InvoicingDeliveryVoucherProduct. It is reached through InvoicingDeliveryProductResponse. In turn
 * it hands brand, unit, category and inventory product to their own response types' converters.
 * The list converter maps each element in order.
 */
package pe.quadeto.gestiona.data.network.response.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.InvoicingDeliveryVoucherProduct

@Keep
class InvoicingDeliveryVoucherProductResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("brand") val brandResponse: UnitInformationResponse?,
    @SerializedName("quantity") val quantity: Double?,
    @SerializedName("measurement") val measurement: String?,
    @SerializedName("unit") val unitProductResponse: UnitProductResponse?,
    @SerializedName("tax") val taxName: String?,
    @SerializedName("category") val categoryResponse: CategoryResponse?,
    @SerializedName("inventoryProductId") val inventoryProductId: String?,
    @SerializedName("inventoryProduct") val inventoryProductResponse: InventoryProductResponse?
) {
    companion object {
        /**
         * A null id becomes an empty string, and quantity goes through orZeroDouble. measurement,
         * taxName and inventoryProductId pass through unchanged, so null stays null there.
         */
        fun toInvoicingDeliveryVoucherProduct(response: InvoicingDeliveryVoucherProductResponse) =
            with(response) {
                InvoicingDeliveryVoucherProduct(
                    id = id.orEmpty(),
                    name = name,
                    quantity = quantity.orZeroDouble(),
                    measurement = measurement,
                    taxName = taxName,
                    brand = brandResponse?.let {
                        UnitInformationResponse.toUnitInformation(response = it)
                    },
                    unitProduct = unitProductResponse?.let {
                        UnitProductResponse.toUnitProduct(response = it)
                    },
                    category = categoryResponse?.let {
                        CategoryResponse.toCategory(response = it)
                    },
                    inventoryProductId = inventoryProductId,
                    inventoryProduct = inventoryProductResponse?.let {
                        InventoryProductResponse.toInventoryProduct(response = it)
                    }
                )
            }

        /**
         * This uses map where some sibling converters use a loop; the result is the same: one
         * element per input, in order.
         */
        fun toListInvoicingDeliveryVoucherProduct(listInvoicingDeliveryVoucherProductResponse: List<InvoicingDeliveryVoucherProductResponse>) =
            listInvoicingDeliveryVoucherProductResponse.map {
                toInvoicingDeliveryVoucherProduct(it)
            }
    }
}
