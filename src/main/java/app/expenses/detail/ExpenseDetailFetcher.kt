/*
 * Loads one expense's detail by id through the repository held by the view model's detail use
 * case, cast to its concrete implementation.
 */
package app.expenses.detail

import app.repository.NotebookExpenseRepositoryImpl
import pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseViewModel

class ExpenseDetailFetcher(private val viewModel: DetailNotebookExpenseViewModel, private val expenseId: String) {
    suspend fun fetch() = (viewModel.getExpenseDetailUseCase.run { repository } as NotebookExpenseRepositoryImpl).getExpenseDetail(
        expenseId)
}
