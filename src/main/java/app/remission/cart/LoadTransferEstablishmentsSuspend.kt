/*
 * Fetches the transfer-establishments cart and reloads it by id into the view model if it exists.
 * It then waits 500 ms on the IO dispatcher and clears the init-loading flag.
 */
package app.remission.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

suspend fun loadTransferEstablishmentsSuspend(viewModel: DetailVoucherSelectedViewModel) {
    val cart = viewModel.getSolsaRexCartTypeTransferEstablishmentsUseCase()
    cart?.let { viewModel.getSolsaRexById(it.id) }
    withContext(Dispatchers.IO) { delayForLoadSuspend() }
    viewModel._isInitLoading.postValue(false)
}
