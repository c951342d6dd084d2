/*
 * Fetches a voucher page on the IO dispatcher and publishes it to the view model's _dataVoucher
 * value, or passes the error on to the view model. The loading flags are cleared and search and
 * refresh are re-enabled before the result is examined. As a result, the indicators drop as soon
 * as the request returns.
 */
package common.markers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataVoucher
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersViewModel
import app.repository.VoucherRepositoryImpl

// Loads the vouchers, resets the loading states and then publishes the result
class LoadVoucherUpdateCoroutine(
    val viewModel: ListVouchersViewModel,
    val documentType: Int?,
    val fromDate: String,
    val toDate: String,
    val keyword: String,
    val customerId: String,
    val pageNumber: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = withContext(Dispatchers.IO) {
            (viewModel.getDataVoucherSolsaRexUseCase.voucherRepository as VoucherRepositoryImpl)
                .getDataVoucherSolsaRex(documentType, pageNumber, fromDate, toDate, keyword, customerId)
        }

        // These posts are queued for the main thread, while the _dataVoucher assignment below is
        // immediate, so observers may see the new data before the flags change.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isPaginationLoading.postValue(false)
        viewModel._isEnableRefreshLoading.postValue(false)
        viewModel._isEnableSearchLoading.postValue(false)
        viewModel._isEnableStateSearch.postValue(true)
        viewModel._isEnableStateRefresh.postValue(true)

        // Null data inside a success produces the generic error through showErrorMessageV2,
        // failures go to handleFailureResultV4, and any other Result is ignored.
        when (repository) {
            is Result.Success -> {
                ((repository as Result.Success<*>).response as DataVoucher?)?.let { dataVoucher ->
                    viewModel._dataVoucher.value = dataVoucher
                } ?: viewModel.showErrorMessageV2(Exception("¡Ocurrió un error!"))
            }
            is Result.Failure -> {
                viewModel.handleFailureResultV4(repository as Result.Failure)
            }
            else -> {}
        }
    }
}
