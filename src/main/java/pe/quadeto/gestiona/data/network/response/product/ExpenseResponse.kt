/*
 * Maps expense entries from the network into the Expense model, either one at a time through
 * toNotebookExpense or as a whole list, keeping its order, through toListNotebookExpense.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Expense

class ExpenseResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("code")
    val code: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("wayPay")
    val wayPay: String?,
    @SerializedName("amount")
    val amount: UnitPrecisionResponse?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("canceledAt")
    val canceledAt: String?
) {
    companion object {
        fun toListNotebookExpense(listExpenseResponse: List<ExpenseResponse>): List<Expense> = listExpenseResponse.map {
            toNotebookExpense(it)
        }

        /**
         * No field gets a default here, unlike the other mappers: code, reason, wayPay and the
         * three timestamps pass through as possibly null. The amount is converted only when
         * present and is otherwise null.
         */
        fun toNotebookExpense(expenseResponse: ExpenseResponse): Expense = with(expenseResponse) {
            Expense(
                id = id,
                code = code,
                reason = reason,
                wayPay = wayPay,
                amount = amount?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                createdAt = createdAt,
                updatedAt = updatedAt,
                canceledAt = canceledAt
            )
        }
    }
}
