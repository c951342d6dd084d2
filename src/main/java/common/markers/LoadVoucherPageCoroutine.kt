/*
 * Fetches one further voucher page on the IO dispatcher, then either publishes it as the view
 * model's pagination value or routes the error to the view model. After that it clears every
 * loading flag and re-enables search and refresh. The flags are reset only after the result has
 * been handled, so the loading indicators stay visible until then.
 */
package common.markers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataVoucher
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersViewModel
import app.repository.VoucherRepositoryImpl

// Loads a further page of vouchers, then resets the loading states
class LoadVoucherPageCoroutine(
    val viewModel: ListVouchersViewModel,
    val documentType: Int?,
    val fromDate: String,
    val toDate: String,
    val keyword: String,
    val customerId: String,
    val pageNumber: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the repository call runs on IO; the result is examined back in the caller's
        // context.
        val repository = withContext(Dispatchers.IO) {
            (viewModel.getDataVoucherSolsaRexUseCase.voucherRepository as VoucherRepositoryImpl)
                .getDataVoucherSolsaRex(documentType, pageNumber, fromDate, toDate, keyword, customerId)
        }

        when (repository) {
            is Result.Success -> {
                ((repository as Result.Success<*>).response as DataVoucher?)?.let { dataVoucher ->
                    viewModel._dataVoucherPagination.value = dataVoucher
                    // Holds the coroutine for 1000 ms after publishing, which happens only when
                    // data arrived, so the flags below are reset only after that pause.
                    withContext(Dispatchers.IO) {
                        delay(1000)
                    }
                } ?: viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
            is Result.Failure -> {
                viewModel.handleFailureResultV1(repository as Result.Failure)
            }
            else -> {}
        }

        // The flags are reset on every path, including failure and unrecognised results; postValue
        // lets this run from any thread.
        viewModel._isFirstLoading.postValue(false)
        viewModel._isPaginationLoading.postValue(false)
        viewModel._isEnableRefreshLoading.postValue(false)
        viewModel._isEnableSearchLoading.postValue(false)
        viewModel._isEnableStateSearch.postValue(true)
        viewModel._isEnableStateRefresh.postValue(true)
    }
}
