/*
 * Reloads the voucher list for the view model. It waits on the IO dispatcher, calls deleteTables,
 * fetches the requested page on IO, then resets all six loading and enable flags before handling
 * the result. The flags are reset whatever the outcome, so the UI leaves its loading state even on
 * failure.
 */
package common.markers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersViewModel

suspend fun ListVouchersViewModel.loadVouchersCoroutine(
    page: Int?,
    serie: String?,
    correlative: String?,
    date_invoice: String?,
    client_num: String?,
    pageSize: Int
) {
    withContext(Dispatchers.IO) { delayHalfSecondCoroutine() }

    deleteTables()

    val result = withContext(Dispatchers.IO) {
        fetchVoucherPageAltCoroutine(page, serie, correlative, date_invoice, client_num, pageSize)
    }

    // postValue queues each update for the main thread, whichever thread resumes here.
    _isFirstLoading.postValue(false)
    _isPaginationLoading.postValue(false)
    _isEnableRefreshLoading.postValue(false)
    _isEnableSearchLoading.postValue(false)
    _isEnableStateSearch.postValue(true)
    _isEnableStateRefresh.postValue(true)
    // A Success with a null response is still shown as a generic error. Failures go to
    // handleFailureResultV4.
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
}
