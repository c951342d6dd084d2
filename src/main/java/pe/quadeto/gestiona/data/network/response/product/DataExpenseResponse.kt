/*
 * Turns one Gson-parsed page of expenses into the DataExpense model through toDataNotebookExpense,
 * leaving per-item conversion to ExpenseResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataExpense

class DataExpenseResponse(
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("isLastPage") val isLastPage: Boolean?,
    @SerializedName("list") val listExpenseResponse: List<ExpenseResponse>?
) {
    companion object {
        /**
         * A missing page number becomes 0 and a missing isLastPage becomes true, so an absent flag
         * reads as the final page; a null list stays null.
         */
        fun toDataNotebookExpense(response: DataExpenseResponse) = DataExpense(
            response.currentPage ?: 0,
            response.nextPage ?: 0,
            response.isLastPage ?: true,
            response.listExpenseResponse?.let { ExpenseResponse.toListNotebookExpense(it) }
        )
    }
}
