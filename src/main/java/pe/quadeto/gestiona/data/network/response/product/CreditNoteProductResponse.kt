/*
 * Converts credit-note line payloads into CreditNoteProduct models. Four monetary amounts are
 * passed through UnitPrecisionResponse and the nested product through OrderProductResponse, so
 * each nested wire type converts its own fields. DeviceUtil supplies a fallback id when the
 * payload has none.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName

import pe.quadeto.gestiona.common.model.CreditNoteProduct
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * quantity is parsed as a nullable Double, unlike the string quantities in other payloads of this
 * package.
 */
class CreditNoteProductResponse(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("subtotal") val subtotal: UnitPrecisionResponse?,
    @field:SerializedName("igv") val igv: UnitPrecisionResponse?,
    @field:SerializedName("total") val total: UnitPrecisionResponse?,
    @field:SerializedName("discount") val discount: UnitPrecisionResponse?,
    @field:SerializedName("quantity") val quantity: Double?,
    @field:SerializedName("product") val orderProductResponse: OrderProductResponse?,
) {
    companion object {
        /**
         * A missing id is replaced with DeviceUtil.getIdAutogenerate(). The single quantity field
         * fills both newQuantity and quantity, so they start equal. For example, 3.0 gives 3.0
         * for both, and a missing value gives 0.0 for both. Absent amounts and product stay null.
         */
        fun toCreditNoteProduct(response: CreditNoteProductResponse): CreditNoteProduct {
            return CreditNoteProduct(
                id = response.id ?: DeviceUtil.getIdAutogenerate(),
                subtotal = response.subtotal?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                igv = response.igv?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                total = response.total?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                discount = response.discount?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                newQuantity = response.quantity ?: 0.0,
                quantity = response.quantity ?: 0.0,
                orderProduct = response.orderProductResponse?.let { OrderProductResponse.toOrderProduct(it) }
            )
        }

        /**
         * Elements are converted independently, so each record without an id triggers its own
         * DeviceUtil.getIdAutogenerate() call.
         */
        fun toListCreditNoteProduct(listInvoicingProductResponse: List<CreditNoteProductResponse>): List<CreditNoteProduct> {
            return listInvoicingProductResponse.map { CreditNoteProductResponse.toCreditNoteProduct(it) }
        }
    }
}
