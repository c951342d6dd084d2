/*
 * Runs the expense deletion on the IO dispatcher, then acts on the outcome. On success it sends an
 * analytics event and publishes the response to the view model's deletion state. On failure it
 * sends an event with the exception message and hands the result to the view model's failure
 * handler. Loading is stopped after either branch.
 */
package app.expenses.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseViewModel

class DeleteExpenseTracker(private val viewModel: DetailNotebookExpenseViewModel, private val expenseId: String) {
    suspend fun track() {
        // Only the repository call is moved to IO; the branch handling below runs back on the
        // calling coroutine's context, so the state writes happen there.
        withContext(Dispatchers.IO) { DeleteExpenseCall(viewModel, expenseId).call() }.run {
            when (this) {
                is Result.Success -> {
                    viewModel.notebookExpenseAnalytics.apply {
                        if (DeviceUtil.isAnalyticsEnabled()) {
                            createNotebookBundle().apply {
                                putStringAnalytics("id_expense", expenseId)
                                sendResizedEvent(this, "expense_eliminar_gasto_ok")
                            }
                            setUserProperties()
                        }
                    }
                    viewModel._isDeletedNotebookExpense.value = response
                }

                is Result.Failure -> {
                    viewModel.notebookExpenseAnalytics.apply {
                        // The message is read before the local function so the event carries it,
                        // and it may be null.
                        val text = exception.message

                        fun lambda() {
                            createNotebookBundle().apply {
                                putStringAnalytics("id_expense", expenseId)
                                putStringAnalytics("motivo", text)
                                sendResizedEvent(this, "expense_eliminar_gasto_ko")
                            }
                            setUserProperties()
                        }
                        if (DeviceUtil.isAnalyticsEnabled()) {
                            lambda()
                        }
                    }
                    viewModel.handleFailureResultV1(this)
                }
            }
        }
        // Runs after both branches, once the result has been published or handled.
        viewModel.stopLoading()
    }
}
