package pe.quadeto.gestiona.data.network.response.product

import androidx.annotation.Keep
import m9.b_2
import pe.quadeto.gestiona.common.model.InvoicingDeliveryPendingProduct

@Keep
class InvoicingDeliveryPendingProductResponse(
    @b_2("id") val id: String,
    @b_2("inventoryProductId") val inventoryProductId: String?,
    @b_2("name") val name: String?,
    @b_2("salePrice") val salePriceResponse: UnitPrecisionResponse?,
    @b_2("unit") val unitProductResponse: UnitProductResponse?,
    @b_2("quantity") val quantity: Double?,
    @b_2("brand") val brandResponse: UnitInformationResponse?,
    @b_2("category") val categoryResponse: CategoryResponse?,
    @b_2("weightMeasurement") val weightMeasurement: UnitProductResponse?,
) {
    companion object {
        /**
         * Nested objects that are absent stay null in the model, but a missing quantity becomes
         * 0.0 instead of null.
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
         * Keeps input order and size. An empty list gives an empty list.
         */
        fun toListInvoicingDeliveryPendingProduct(listInvoicingDeliveryPendingProductResponse: List<InvoicingDeliveryPendingProductResponse>) =
            listInvoicingDeliveryPendingProductResponse.map {
                toInvoicingDeliveryPendingProduct(response = it)
            }
    }
}
