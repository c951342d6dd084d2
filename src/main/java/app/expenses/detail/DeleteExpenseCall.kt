/*
 * Deletes one expense by id through the repository held by the view model's delete use case, cast
 * to its concrete implementation.
 */
package app.expenses.detail

import app.repository.NotebookExpenseRepositoryImpl
import pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseViewModel

class DeleteExpenseCall(private val viewModel: DetailNotebookExpenseViewModel, private val expenseId: String) {
    suspend fun call() = (viewModel.deleteExpenseUseCase.run { repository } as NotebookExpenseRepositoryImpl).deleteExpense(
        expenseId)
}
