/*
 * Runs the repository print call on the IO dispatcher and stores a non-null response in
 * _printVoucher. A null response shows an error, a failure goes to handleFailureResultV1, and
 * loading is stopped on every outcome.
 */
package app.calrato

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// The view model's own printVoucher(String) would shadow the repository call of the same name.
import app.calrato.printVoucher as fetchPrintVoucher

suspend fun ConfirmVoucherViewModel.printVoucherResult(voucherId: String) {
    when (val result = withContext(Dispatchers.IO) {
        fetchPrintVoucher(voucherId)
    }) {
        is Result.Success -> {
            result.response?.let {
                this._printVoucher.value = it
            } ?: run {
                // _printVoucher keeps its previous value in this case.
                showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }

        is Result.Failure -> {
            handleFailureResultV1(result)
        }

        else -> Unit
    }
    // Runs after every branch, including the else branch.
    stopLoading()
}
