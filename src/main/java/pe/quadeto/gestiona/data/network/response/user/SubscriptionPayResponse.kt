/*
 * Maps a subscription payment from JSON into SubscriptionPay, together with its parent
 * subscription and its payment details. A subscription's pays are converted here, and each pay can
 * carry a subscription that SubscriptionResponse converts. The two mappers therefore call each
 * other, and the recursion goes as deep as the JSON nests.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.SubscriptionPay
import pe.quadeto.gestiona.data.network.response.product.UnitPrecisionResponse

class SubscriptionPayResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("subscriptionId") val subscriptionId: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("amount") val amount: UnitPrecisionResponse?,
    @SerializedName("quota") val quota: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("beneficiary") val beneficiary: String?,
    @SerializedName("subscription") val subscriptionResponse: SubscriptionResponse?,
    @SerializedName("payDetails") val listSubscriptionPayDetailResponse: List<SubscriptionPayDetailResponse>?
) {
    companion object {
        fun toListSubscriptionPays(listResponse: List<SubscriptionPayResponse>): List<SubscriptionPay> =
            listResponse.map { toSubscriptionPays(it) }

        /**
         * Strings default to empty, while amount and subscription stay null when absent and are
         * converted only when present.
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
                // An absent payDetails array gives an empty list, not null, and each detail keeps
                // its input order.
                SubscriptionPayDetailResponse.toListSubscriptionPayDetail(
                    it
                )
            }.orEmpty()
        )
    }
}
