/*
 * Refreshes the voucher list. deleteTables runs first, then a half-second pause and the fetch both
 * run on the IO dispatcher. The result is handled before the loading and enable flags are reset,
 * the reverse of the order in loadVouchersCoroutine.
 */
package common.markers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersViewModel

suspend fun ListVouchersViewModel.refreshVouchersCoroutine(
    page: Int?,
    serie: String?,
    correlative: String?,
    dateInvoice: String?,
    clientNum: String?,
    pageSize: Int
) {
    // Tables are cleared before the pause here, whereas loadVouchersCoroutine pauses first.
    deleteTables()

    withContext(Dispatchers.IO) {
        delayCoroutine()
    }

    val result = withContext(Dispatchers.IO) {
        fetchSolsaRexCoroutine(page, serie, correlative, dateInvoice, clientNum, pageSize)
    }

    // A Success with a null response becomes a generic error message, as in loadVouchersCoroutine.
    when (result) {
        is Result.Success -> {
            result.response?.let { dataVoucher ->
                _dataVoucher.value = dataVoucher
            } ?: run {
                showErrorMessageV2(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> {
            handleFailureResultV4(result)
        }
    }

    // Actualizar el estado de la UI
    _isFirstLoading.postValue(false)
    _isPaginationLoading.postValue(false)
    _isEnableRefreshLoading.postValue(false)
    _isEnableSearchLoading.postValue(false)
    _isEnableStateSearch.postValue(true)
    _isEnableStateRefresh.postValue(true)
}
