package pe.quadeto.gestiona.data.network.response.user

import m9.b_2
import pe.quadeto.gestiona.common.model.SubscriptionPaymentHistory
import pe.quadeto.gestiona.data.network.response.product.UnitPrecisionResponse

class SubscriptionPaymentHistoryResponse(
    @b_2("payId") val payId: String?,
    @b_2("startDate") val startDate: String?,
    @b_2("endDate") val endDate: String?,
    @b_2("state") val state: String?,
    @b_2("conciliation") val conciliation: String?,
    @b_2("planInfo") val planInfo: String?,
    @b_2("price") val priceResponse: UnitPrecisionResponse?,
    @b_2("amount") val amountResponse: UnitPrecisionResponse?,
) {
    companion object {
        fun toListSubscriptionPaymentHistory(listResponse: List<SubscriptionPaymentHistoryResponse>) =
            listResponse.map { toSubscriptionPaymentHistory(it) }

        /**
         * Price and amount come from separate keys and map independently, so either can be null
         * while the other is set. All string fields default to empty instead of staying null.
         */
        fun toSubscriptionPaymentHistory(response: SubscriptionPaymentHistoryResponse) =
            SubscriptionPaymentHistory(
                payId = response.payId.orEmpty(),
                startDate = response.startDate.orEmpty(),
                endDate = response.endDate.orEmpty(),
                state = response.state.orEmpty(),
                conciliation = response.conciliation.orEmpty(),
                planInfo = response.planInfo.orEmpty(),
                price = response.priceResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                amount = response.amountResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) }
            )
    }
}
