/*
 * Converts a box status payload into InfoStatusBox. moneyDebt comes from the caller because the
 * JSON has no such field.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.InfoStatusBox

class InfoStatusBoxResponse constructor(
    @field:SerializedName("amount")
    val amount: UnitPrecisionResponse?,
    @field:SerializedName("date")
    val date: String?,
    @field:SerializedName("status")
    val status: String?
){
    companion object{
        fun toInfoStatusBox(
            response: InfoStatusBoxResponse,
            moneyDebt: String?
        ): InfoStatusBox {
            // Date, status and moneyDebt are trimmed, and any that are null become "". Only amount
            // may stay null.
            return InfoStatusBox(response.amount?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                response.date?.trim() ?: "",
                response.status?.trim() ?: "",
                moneyDebt?.trim() ?: "")
        }
    }
}
