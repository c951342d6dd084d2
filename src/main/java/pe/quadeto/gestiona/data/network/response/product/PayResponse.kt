package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.Pay

/**
 * One payment line. Every field is optional.
 */
class PayResponse(
    @b_2("wayPay") val wayPay: String?,
    @b_2("commission") val commission: Double?,
    @b_2("bankName") val bankName: String?,
    @b_2("comment") val comment: String?,
    @b_2("payWith") val payWith: UnitPrecisionResponse?,
    @b_2("bankNameOther") val otherBankName: String?,
    @b_2("wayPayName") val wayPayName: String?,
) {

    companion object {

        /**
         * Builds one Pay per response and keeps the input order.
         */
        fun mapToListPay(listResponse: List<PayResponse>): List<Pay> {
            return listResponse.map { response -> PayResponse.toPay(response = response) }
        }

        /**
         * Text fields fall back to empty strings and commission goes through orZeroDouble, so only
         * payWith can still be null.
         */
        fun toPay(response: PayResponse): Pay {
            return Pay(
                wayPay = response.wayPay.orEmpty(),
                commission = response.commission.orZeroDouble(),
                bankName = response.bankName.orEmpty(),
                comment = response.comment.orEmpty(),
                payWith = response.payWith?.let { UnitPrecisionResponse.toUnitPrecision(response = it) },
                otherBankName = response.otherBankName.orEmpty(),
                wayPayName = response.wayPayName.orEmpty(),
            )
        }
    }
}
