package pe.quadeto.gestiona.data.network.response.user

import m9.b_2
import pe.quadeto.gestiona.common.model.SubscriptionPayDetail
import pe.quadeto.gestiona.data.network.response.product.UnitPrecisionResponse

class SubscriptionPayDetailResponse(
    @b_2("id") val id: String?,
    @b_2("payId") val payId: String?,
    @b_2("paymentDate") val paymentDate: String?,
    @b_2("paymentType") val paymentType: String?,
    @b_2("amount") val amount: UnitPrecisionResponse?,
    @b_2("code") val code: String?,
    @b_2("image") val image: String?,
    @b_2("conciliation") val conciliation: String?,
    @b_2("report") val report: String?
) {
    companion object {
        fun toListSubscriptionPayDetail(listResponse: List<SubscriptionPayDetailResponse>) =
            listResponse.map { toSubscriptionPayDetail(it) }

        /**
         * Every string field falls back to an empty string, so an absent value and an empty one
         * look the same afterwards. The amount is the exception: a null amount stays null and gets
         * no default UnitPrecision.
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
