/*
 * Deletes the carts, then loads the voucher detail, each on the IO dispatcher and in that order.
 * It derives _isCreateDelivery from a non-null successful response, and it stops loading on every
 * outcome except the unmatched else branch.
 */
package app.calrato

import pe.quadeto.gestiona.common.StatusSunatEnum
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConfirmVoucherViewModel.createVoucherAction(voucherId: String) {
    withContext(Dispatchers.IO) {
        // withContext suspends until this block finishes, so the carts are gone before the detail
        // load starts.
        deleteCarts(this@createVoucherAction)
    }
    val result = withContext(Dispatchers.IO) {
        loadVoucherDetail(voucherId, this@createVoucherAction)
    }
    when (result) {
        is Result.Success -> {
            result.response?.let {
                stopLoading()
                // True only for an accepted status (both sides compared after formatV1),
                // hasDelivery exactly true and no credit notes. For example, an accepted voucher
                // with hasDelivery null gives false.
                this._isCreateDelivery.value = it.statusSunat?.formatV1() == StatusSunatEnum.ACCEPTED.value.formatV1()  && it.hasDelivery == true && it.listInformationCreditNotes.isNullOrEmpty()
            } ?: run {
                // A success that carries a null response is reported as an error.
                showErrorMessageV1(Exception("¡Ocurrió un error!"))
                stopLoading()
            }
        }

        is Result.Failure -> {
            handleFailureResultV1(result)
            stopLoading()
        }

        else -> {

        }
    }
}
