package pe.quadeto.gestiona.data.network.response.product

import androidx.annotation.Keep
import m9.b_2
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.InvoicingDeliveryVoucherProduct

/**
 * The key "tax" fills taxName. "inventoryProduct" carries a nested product in addition to the
 * plain inventoryProductId.
 */
@Keep
class InvoicingDeliveryVoucherProductResponse(
    @b_2("id") val id: String?,
    @b_2("name") val name: String?,
    @b_2("brand") val brandResponse: UnitInformationResponse?,
    @b_2("quantity") val quantity: Double?,
    @b_2("measurement") val measurement: String?,
    @b_2("unit") val unitProductResponse: UnitProductResponse?,
    @b_2("tax") val taxName: String?,
    @b_2("category") val categoryResponse: CategoryResponse?,
    @b_2("inventoryProductId") val inventoryProductId: String?,
    @b_2("inventoryProduct") val inventoryProductResponse: InventoryProductResponse?
) {
    companion object {
        fun toInvoicingDeliveryVoucherProduct(response: InvoicingDeliveryVoucherProductResponse) =
            with(response) {
                // quantity is turned from Double into Int by toInt(), which truncates toward zero:
                // 2.9 gives 2 and -1.5 gives -1. NaN gives 0, and values beyond the Int range
                // clamp to Int.MIN_VALUE or Int.MAX_VALUE.
                InvoicingDeliveryVoucherProduct(
                    id = id.orEmpty(),
                    name = name,
                    quantity = quantity.orZeroDouble().toInt(),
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
         * Keeps input order and size. An empty list gives an empty list.
         */
        fun toListInvoicingDeliveryVoucherProduct(listInvoicingDeliveryVoucherProductResponse: List<InvoicingDeliveryVoucherProductResponse>) =
            listInvoicingDeliveryVoucherProductResponse.map {
                toInvoicingDeliveryVoucherProduct(it)
            }
    }
}
