package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.DataExpense

class DataExpenseResponse(
    @b_2("currentPage") val currentPage: Int?,
    @b_2("nextPage") val nextPage: Int?,
    @b_2("isLastPage") val isLastPage: Boolean?,
    @b_2("list") val listExpenseResponse: List<ExpenseResponse>?
) {
    companion object {
        /**
         * Missing paging fields become page 0 and last page true, so absent paging data reads as a
         * single final page. A missing list stays null.
         */
        fun toDataNotebookExpense(response: DataExpenseResponse) = DataExpense(
            response.currentPage ?: 0,
            response.nextPage ?: 0,
            response.isLastPage ?: true,
            response.listExpenseResponse?.let { ExpenseResponse.toListNotebookExpense(it) }
        )
    }
}
