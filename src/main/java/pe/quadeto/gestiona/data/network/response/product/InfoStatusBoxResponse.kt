package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.InfoStatusBox

class InfoStatusBoxResponse constructor(
    @field:b_2("amount")
    val amount: UnitPrecisionResponse?,
    @field:b_2("date")
    val date: String?,
    @field:b_2("status")
    val status: String?
){
    companion object{
        fun toInfoStatusBox(
            response: InfoStatusBoxResponse,
            moneyDebt: String?
        ): InfoStatusBox {
            // date, status and moneyDebt are trimmed and default to "". moneyDebt comes from the
            // caller, not the response, and an absent amount stays null.
            return InfoStatusBox(response.amount?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                response.date?.trim() ?: "",
                response.status?.trim() ?: "",
                moneyDebt?.trim() ?: "")
        }
    }
}
