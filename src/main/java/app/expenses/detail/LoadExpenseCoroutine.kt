/*
 * Loads one expense on the IO dispatcher and hands the outcome to the detail view model. A
 * non-null Expense is published through _Expense. A null payload, or any failure, goes to the view
 * model's error handlers. After either case has been handled, stopLoading ends the loading state.
 */
package app.expenses.detail

import pe.quadeto.gestiona.common.model.Expense
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadExpenseCoroutine(viewModel: DetailNotebookExpenseViewModel, expenseId: String) {
    val response = withContext(Dispatchers.IO) {
        ExpenseDetailFetcher(viewModel, expenseId).fetch()
    }

    when (response) {
        is Result.Success -> {
            val expense = response.response as Expense?

            if (expense != null) {
                viewModel._Expense.value = expense
            } else {
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }

        is Result.Failure -> {
            // Network failures first wait for RefreshDelay on the IO dispatcher, then the failure
            // is reported.
            if (response.exception is FailureNetwork) {
                withContext(Dispatchers.IO) {
                    RefreshDelay()()
                }
            }

            viewModel.handleFailureResultV1(response)
        }
    }

    viewModel.stopLoading()
}
