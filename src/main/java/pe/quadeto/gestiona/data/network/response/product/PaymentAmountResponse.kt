/*
 * Maps recorded payments (way, date paid and amount) from JSON to PaymentAmount. The list form
 * delegates each element to toPaymentAmount.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.PaymentAmount

class PaymentAmountResponse(
    @SerializedName("wayPay") val wayPay: String?,
    @SerializedName("datePaid") val datePaid: String?,
    @SerializedName("payWith") val payWithResponse: UnitPrecisionResponse?,
) {

    companion object {

        /**
         * Keeps input order, and an empty input gives an empty list.
         */
        fun toListPaymentAmount(listResponse: List<PaymentAmountResponse>): List<PaymentAmount> {
            return listResponse.map { response -> PaymentAmountResponse.toPaymentAmount(response = response) }
        }

        /**
         * datePaid is copied as the raw string without parsing, and null becomes empty. payWith
         * stays null when absent.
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
