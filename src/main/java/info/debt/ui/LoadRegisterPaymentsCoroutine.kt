/*
 * Fetches the register's payment history on the IO dispatcher, then, back on the caller's context,
 * either publishes the grouped list or passes a failure to the failure handler.
 */
package info.debt.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.RegisterPaymentHistory
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_registers.info.debt.InformationRegisterDebtsViewModel
import app.repository.RegisterRepositoryImpl

/**
 * When isRefreshing is true the call comes from a swipe refresh, so the loading state is left
 * running here.
 */
suspend fun InformationRegisterDebtsViewModel.loadRegisterPayments(isRefreshing: Boolean){
    val wResult = withContext(Dispatchers.IO) {
        (getRegisterPaymentHistoryUseCase.repository as RegisterRepositoryImpl).getPaymentHistory(registerId)
    }

    // A null success response is replaced with an empty history, so a grouped list is still
    // published.
    if (wResult is Result.Success) _listGroupRegisterPayment.value = getListGroupVoucherPayment(
        wResult.response as RegisterPaymentHistory? ?: RegisterPaymentHistory("", null, null, emptyList(), emptyList())
    )
    else if (wResult is Result.Failure) handleFailureResultV4(wResult)
    if (!isRefreshing) stopLoading()
    // This line runs for every result type, so refresh is re-enabled after success, after failure
    // and in any other case.
    _isEnableStateRefresh.value = true


}
