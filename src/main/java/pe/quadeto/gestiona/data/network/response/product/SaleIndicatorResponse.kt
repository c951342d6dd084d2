/*
 * Carries a sale indicator as decoded by Gson and converts it into SaleIndicator, passing type
 * through, sending quantity through orZero, and converting amount with UnitPrecisionResponse only
 * when it is present, leaving it null otherwise.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.SaleIndicator
import com.google.gson.annotations.SerializedName

class SaleIndicatorResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("amount") val amount: UnitPrecisionResponse?,
) {

    companion object {
        fun toSaleIndicator(response: SaleIndicatorResponse) = SaleIndicator(
            type = response.type,
            quantity = response.quantity.orZero(),
            amount = response.amount?.let { UnitPrecisionResponse.toUnitPrecision(it) }
        )
    }

}
