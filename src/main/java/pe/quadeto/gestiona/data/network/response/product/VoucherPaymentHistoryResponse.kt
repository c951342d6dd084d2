/*
 * Holds a voucher's payment history as parsed by Gson and converts it into the
 * VoucherPaymentHistory model. Nested amounts go through UnitPrecisionResponse, initial payments
 * through PaymentAmountResponse and debts through DebtResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.VoucherPaymentHistory

class VoucherPaymentHistoryResponse(
    @SerializedName("totalDebt")
    val totalDebtResponse: UnitPrecisionResponse?,
    @SerializedName("startingAmount")
    val startingAmountResponse: UnitPrecisionResponse?,
    @SerializedName("initialPayment")
    val listInitialPaymentResponse: List<PaymentAmountResponse>?,
    @SerializedName("debts")
    val listDebtResponse: List<DebtResponse>?
) {
    companion object {
        /**
         * Absent amounts stay null, while an absent list falls back to a new empty mutable list,
         * so the model always gets a list it can change.
         */
        fun toVoucherPaymentHistory(response: VoucherPaymentHistoryResponse): VoucherPaymentHistory =
            VoucherPaymentHistory(
                totalDebt = response.totalDebtResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                startingAmount = response.startingAmountResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                listInitialPayment = response.listInitialPaymentResponse?.let {
                    // toMutableList builds a new list, so the model receives a MutableList rather
                    // than a read-only List.
                    PaymentAmountResponse.toListPaymentAmount(it).toMutableList()
                } ?: mutableListOf(),
                listDebts = response.listDebtResponse?.let { DebtResponse.toListDebt(it).toMutableList() } ?: mutableListOf()
            )
    }
}
