/*
 * Sends a new notebook expense through the repository on the IO dispatcher and publishes the
 * outcome to the view model. A success with a body is logged to analytics and posted as the
 * expense. An empty body or an unlisted failure asks the screen to close with a message.
 * Authorization and secure-connection failures go to the shared failure handler. Loading is
 * stopped after either branch.
 */
package app.dornevan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.domain.request.NotebookExpenseRequest
import pe.quadeto.gestiona.notebook_expenses.creation.summary.SummaryNotebookExpenseViewModel
import app.repository.NotebookExpenseRepositoryImpl

internal suspend fun registerNotebookExpense(
    description: String,
    detail: String,
    unitPrecision: UnitPrecision,
    viewModel: SummaryNotebookExpenseViewModel
) {
    val request = NotebookExpenseRequest(description, detail, unitPrecision)
    // The use case's repository is cast to the concrete implementation so that sendExpense can be
    // called directly. Any other repository type would throw ClassCastException here.
    val result = withContext(Dispatchers.IO) {
        (viewModel.sendExpenseUseCase.repository as NotebookExpenseRepositoryImpl).sendExpense(request)
    }
    if (result is Result.Success) {
        val response = result.response
        if (response != null) {
            val analytics = viewModel.notebookNewExpenseAnalytics
            val id = response.id
            val code = response.code
            // Analytics are built and sent only when DeviceUtil allows it, and the expense is
            // published either way.
            if (DeviceUtil.isAnalyticsEnabled()) {
                val bundle = analytics.createBundle()
                bundle.putStringAnalytics("id_expense", id)
                bundle.putStringAnalytics("codigo_cotizacion", code)
                analytics.logEvent(bundle, "expense_registrar_gasto_ok")
                analytics.finishEvent()
            }
            viewModel._expense.value = response
        } else {
            viewModel._forceToCloseWithMessage.value = true
        }
    } else if (result is Result.Failure) {
        val analytics = viewModel.notebookNewExpenseAnalytics
        val message = result.exception.message
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = analytics.createBundle()
            bundle.putStringAnalytics("motivo", message)
            analytics.logEvent(bundle, "expense_registrar_gasto_ko")
            analytics.finishEvent()
        }
        // Only these three failure types reach the shared handler; any other exception closes the
        // screen with a message.
        when (result.exception) {
            is FailureUnauthorized -> viewModel.handleFailureResultV1(result)
            is FailureForbidden -> viewModel.handleFailureResultV1(result)
            is FailureSecureConnection -> viewModel.handleFailureResultV1(result)
            else -> viewModel._forceToCloseWithMessage.value = true
        }
    }
    viewModel.stopLoading()
}
