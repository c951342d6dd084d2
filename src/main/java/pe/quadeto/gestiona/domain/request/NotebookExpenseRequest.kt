/*
 * Holds a request body for Gson JSON mapping; all three fields are nullable with no defaults, so
 * each must be passed.
 */
package pe.quadeto.gestiona.domain.request

import pe.quadeto.gestiona.common.model.UnitPrecision

import com.google.gson.annotations.SerializedName

data class NotebookExpenseRequest(

    @SerializedName("reason")
    val reason: String?,

    @SerializedName("wayPay")
    val wayPay: String?,

    @SerializedName("amount")
    val amount: UnitPrecision?

)
