/*
 * Converts subscription payment history entries, parsed from JSON, into SubscriptionPaymentHistory
 * models. The list mapper keeps input order and applies the single mapper to each entry. Price and
 * amount both arrive as unit-precision objects under separate JSON keys, and both go through the
 * same product-package converter.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.SubscriptionPaymentHistory
import pe.quadeto.gestiona.data.network.response.product.UnitPrecisionResponse

/**
 * The JSON key price fills priceResponse and amount fills amountResponse. The properties can be
 * renamed without harm, but the SerializedName values must match the keys in the JSON.
 */
class SubscriptionPaymentHistoryResponse(
    @SerializedName("payId") val payId: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("conciliation") val conciliation: String?,
    @SerializedName("planInfo") val planInfo: String?,
    @SerializedName("price") val priceResponse: UnitPrecisionResponse?,
    @SerializedName("amount") val amountResponse: UnitPrecisionResponse?,
) {
    companion object {
        fun toListSubscriptionPaymentHistory(listResponse: List<SubscriptionPaymentHistoryResponse>) =
            listResponse.map { toSubscriptionPaymentHistory(it) }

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
