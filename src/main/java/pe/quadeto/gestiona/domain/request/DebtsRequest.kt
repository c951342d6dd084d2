/*
 * Debt request body holding the date as text and the amount as UnitPrecision, both nullable.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitPrecision

data class DebtsRequest(
    @SerializedName("date") val date: String?,
    @SerializedName("amount") val amount: UnitPrecision?,
)
