package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.PaymentAmount

/**
 * A payment with its method, date and paid amount.
 */
class PaymentAmountResponse(
    @b_2("wayPay") val wayPay: String?,
    @b_2("datePaid") val datePaid: String?,
    @b_2("payWith") val payWithResponse: UnitPrecisionResponse?,
) {

    companion object {

        fun toListPaymentAmount(listResponse: List<PaymentAmountResponse>): List<PaymentAmount> {
            return listResponse.map { response -> PaymentAmountResponse.toPaymentAmount(response = response) }
        }

        /**
         * A missing datePaid reaches the model as an empty string, not null. payWith stays null
         * when absent.
         */
        fun toPaymentAmount(response: PaymentAmountResponse): PaymentAmount {
            return PaymentAmount(
                wayPay = response.wayPay.orEmpty(),
                datePaid = response.datePaid.orEmpty(),
                payWith = response.payWithResponse?.let { UnitPrecisionResponse.toUnitPrecision(response = it) },
            )
        }

    }
}
