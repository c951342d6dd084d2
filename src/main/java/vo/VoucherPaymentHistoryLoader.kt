/*
 * Fetches the voucher's payment history on the IO dispatcher through the repository. On success it
 * publishes the grouped payments; on failure it passes the result to the view model. Afterwards it
 * settles loading and re-enables refresh.
 */
package vo

import app.repository.VoucherRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.VoucherPaymentHistory
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_vouchers.info.debt.InformationVoucherDebtsViewModel

suspend fun loadVoucherPaymentHistory(viewModel: InformationVoucherDebtsViewModel, showLoading: Boolean){
       // A null voucher id is sent as an empty string, and the repository must be
       // VoucherRepositoryImpl or the cast throws.
       val result = withContext(Dispatchers.IO) {
            (viewModel.getVoucherPaymentHistoryUseCase.voucherRepository as VoucherRepositoryImpl)
                .getPaymentHistory(viewModel.voucherId.orEmpty())
        }

        when (result) {
            is Result.Success -> {
                // A success with no body still publishes a grouping, built from empty lists and
                // null fields.
                val paymentHistory = result.response ?: VoucherPaymentHistory(null, null, mutableListOf(), mutableListOf())
                viewModel._listGroupVoucherPayment.value = viewModel.getListGroupVoucherPayment(paymentHistory)
            }

            is Result.Failure -> viewModel.handleFailureResultV4(result)
        }

        // Loading is stopped here only when showLoading is false.
        if (showLoading.not()) viewModel.stopLoading()
        // Refresh is re-enabled after both success and failure.
        viewModel._isEnableStateRefresh.value = true
    }
