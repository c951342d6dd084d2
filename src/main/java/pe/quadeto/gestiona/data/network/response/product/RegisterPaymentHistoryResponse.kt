/*
 * Holds the payment-history JSON as parsed by Gson and turns it into the RegisterPaymentHistory
 * model through the companion's toRegisterPaymentHistory. The converters of UnitPrecisionResponse,
 * PaymentAmountResponse and AmortizationResponse handle the nested amounts and lists.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.RegisterPaymentHistory

/**
 * The JSON keys initialPayment and amortizations bind to list-named properties through their
 * SerializedName values, so renaming a property does not affect parsing, but changing an
 * annotation value does.
 */
class RegisterPaymentHistoryResponse(
    @SerializedName("paymentDate")
    val paymentDate: String?,
    @SerializedName("totalDebt")
    val totalDebtResponse: UnitPrecisionResponse?,
    @SerializedName("pendingDebt")
    val pendingDebtResponse: UnitPrecisionResponse?,
    @SerializedName("initialPayment")
    val listInitialPaymentResponse: List<PaymentAmountResponse>?,
    @SerializedName("amortizations")
    val listAmortizationResponse: List<AmortizationResponse>?
) {

    companion object {
        /**
         * A missing paymentDate becomes "" and missing lists become empty lists, while a missing
         * totalDebt or pendingDebt stays null.
         */
        fun toRegisterPaymentHistory(
            response: RegisterPaymentHistoryResponse
        ) = RegisterPaymentHistory(
            paymentDate = response.paymentDate ?: "",
            totalDebt = response.totalDebtResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            pendingDebt = response.pendingDebtResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            listInitialPayment = response
                .listInitialPaymentResponse
                ?.let { PaymentAmountResponse.toListPaymentAmount(it) }
                ?: emptyList(),
            listAmortizations = response.listAmortizationResponse?.let { AmortizationResponse.toListAmortization(it) }
                ?: emptyList()
        )

    }

}
