/*
 * Carries one pending product of a delivery, as Gson reads it from JSON, and turns it into the
 * InvoicingDeliveryPendingProduct model. The single-item converter copies the plain fields and
 * hands each nested object to its own response type's converter. The list converter applies the
 * single-item converter to every element, in order.
 */
package pe.quadeto.gestiona.data.network.response.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.InvoicingDeliveryPendingProduct

@Keep
class InvoicingDeliveryPendingProductResponse(
    @SerializedName("id") val id: String,
    @SerializedName("inventoryProductId") val inventoryProductId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("salePrice") val salePriceResponse: UnitPrecisionResponse?,
    @SerializedName("unit") val unitProductResponse: UnitProductResponse?,
    @SerializedName("quantity") val quantity: Double?,
    @SerializedName("brand") val brandResponse: UnitInformationResponse?,
    @SerializedName("category") val categoryResponse: CategoryResponse?,
    @SerializedName("weightMeasurement") val weightMeasurement: UnitProductResponse?,
) {
    companion object {
        /**
         * The id, inventoryProductId and name pass through unchanged. Only quantity gets a
         * default: JSON without "quantity", or with null, gives 0.0. Each nested object that is
         * absent stays null and is not converted.
         */
        fun toInvoicingDeliveryPendingProduct(response: InvoicingDeliveryPendingProductResponse) =
            with(response) {
                InvoicingDeliveryPendingProduct(
                    id = id,
                    inventoryProductId = inventoryProductId,
                    name = name,
                    salePrice = salePriceResponse?.let {
                        UnitPrecisionResponse.toUnitPrecision(it)
                    },
                    unit = unitProductResponse?.let {
                        UnitProductResponse.toUnitProduct(response = it)
                    },
                    quantity = quantity ?: 0.0,
                    brand = brandResponse?.let {
                        UnitInformationResponse.toUnitInformation(response = it)
                    },
                    category = categoryResponse?.let {
                        CategoryResponse.toCategory(response = it)
                    },
                    weightMeasurement = weightMeasurement?.let {
                        UnitProductResponse.toUnitProduct(response = it)
                    }
                )
            }

        /**
         * The result has one element per input, in the same order, and an empty input gives an
         * empty list.
         */
        fun toListInvoicingDeliveryPendingProduct(listInvoicingDeliveryPendingProductResponse: List<InvoicingDeliveryPendingProductResponse>) =
            listInvoicingDeliveryPendingProductResponse.map {
                toInvoicingDeliveryPendingProduct(response = it)
            }
    }
}
