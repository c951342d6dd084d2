/*
 * Converts a subscription's payment detail, parsed from JSON, into the SubscriptionPayDetail
 * model, and converts a list of them element by element. All text fields become non-null strings,
 * while the amount keeps its nullability and goes to the shared unit-precision mapper from the
 * product package.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.SubscriptionPayDetail
import pe.quadeto.gestiona.data.network.response.product.UnitPrecisionResponse

class SubscriptionPayDetailResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("payId") val payId: String?,
    @SerializedName("paymentDate") val paymentDate: String?,
    @SerializedName("paymentType") val paymentType: String?,
    @SerializedName("amount") val amount: UnitPrecisionResponse?,
    @SerializedName("code") val code: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("conciliation") val conciliation: String?,
    @SerializedName("report") val report: String?
) {
    companion object {
        fun toListSubscriptionPayDetail(listResponse: List<SubscriptionPayDetailResponse>) =
            listResponse.map { toSubscriptionPayDetail(it) }

        /**
         * Each null string becomes an empty string, so callers cannot tell a missing field from an
         * empty one. The amount alone stays null when absent, because toUnitPrecision is only
         * called through a safe-call let.
         */
        fun toSubscriptionPayDetail(response: SubscriptionPayDetailResponse) =
            SubscriptionPayDetail(
                id = response.id.orEmpty(),
                payId = response.payId.orEmpty(),
                paymentDate = response.paymentDate.orEmpty(),
                paymentType = response.paymentType.orEmpty(),
                amount = response.amount?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                code = response.code.orEmpty(),
                image = response.image.orEmpty(),
                conciliation = response.conciliation.orEmpty(),
                report = response.report.orEmpty()
            )
    }
}
