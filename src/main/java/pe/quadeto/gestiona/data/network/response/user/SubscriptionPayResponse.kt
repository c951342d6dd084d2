package pe.quadeto.gestiona.data.network.response.user

import m9.b_2
import pe.quadeto.gestiona.common.model.SubscriptionPay
import pe.quadeto.gestiona.data.network.response.product.UnitPrecisionResponse

class SubscriptionPayResponse(
    @b_2("id") val id: String?,
    @b_2("subscriptionId") val subscriptionId: String?,
    @b_2("startDate") val startDate: String?,
    @b_2("endDate") val endDate: String?,
    @b_2("amount") val amount: UnitPrecisionResponse?,
    @b_2("quota") val quota: String?,
    @b_2("state") val state: String?,
    @b_2("beneficiary") val beneficiary: String?,
    @b_2("subscription") val subscriptionResponse: SubscriptionResponse?,
    @b_2("payDetails") val listSubscriptionPayDetailResponse: List<SubscriptionPayDetailResponse>?
) {
    companion object {
        fun toListSubscriptionPays(listResponse: List<SubscriptionPayResponse>): List<SubscriptionPay> =
            listResponse.map { toSubscriptionPays(it) }

        /**
         * Strings default to empty, while amount and subscription stay null when absent. A missing
         * payDetails list becomes an empty list.
         */
        fun toSubscriptionPays(response: SubscriptionPayResponse): SubscriptionPay = SubscriptionPay(
            id = response.id.orEmpty(),
            subscriptionId = response.subscriptionId.orEmpty(),
            startDate = response.startDate.orEmpty(),
            endDate = response.endDate.orEmpty(),
            amount = response.amount?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            quota = response.quota.orEmpty(),
            state = response.state.orEmpty(),
            beneficiary = response.beneficiary.orEmpty(),
            subscription = response.subscriptionResponse?.let { SubscriptionResponse.toSubscription(it) },
            listSubscriptionPayDetail = response.listSubscriptionPayDetailResponse?.let {
                SubscriptionPayDetailResponse.toListSubscriptionPayDetail(
                    it
                )
            }.orEmpty()
        )
    }
}
