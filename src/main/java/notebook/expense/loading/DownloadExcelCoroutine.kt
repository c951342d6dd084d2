/*
 * Asks the download-Excel use case's repository directly for the expense report, passing the
 * filter pair's two parts, or two nulls when the pair itself is null.
 */
package notebook.expense.loading

import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseViewModel

internal suspend fun downloadExcelCoroutine(
    viewModel: NotebookExpenseViewModel,
    filterPair: Pair<String?, String?>?
) = viewModel.downloadExcelExpenseUseCase.repository.downloadExcelExpense(
    filterPair?.first,
    filterPair?.second
)
