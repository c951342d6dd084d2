package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.SaleIndicator
import m9.b_2

class SaleIndicatorResponse(
    @b_2("type") val type: String?,
    @b_2("quantity") val quantity: Int?,
    @b_2("amount") val amount: UnitPrecisionResponse?,
) {

    companion object {
        /**
         * quantity goes through orZero, while type passes as is and a missing amount stays null.
         */
        fun toSaleIndicator(response: SaleIndicatorResponse) = SaleIndicator(
            type = response.type,
            quantity = response.quantity.orZero(),
            amount = response.amount?.let { UnitPrecisionResponse.toUnitPrecision(it) }
        )
    }

}
