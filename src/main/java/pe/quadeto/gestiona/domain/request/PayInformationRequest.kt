/*
 * Gson payload grouping a nested payment detail under "pay", an amount, and a list of debt ids
 * under "debts".
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitPrecision

data class PayInformationRequest(
    @SerializedName("pay")
    val payDetailRequest: InvoicingPayDetailRequest?,
    @SerializedName("amount")
    val amount: UnitPrecision?,
    @SerializedName("debts")
    val listDebtIds: List<String>?
)
