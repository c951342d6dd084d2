/*
 * Clears the user's delivery carts on IO, then sets the create-delivery flag and stops loading on
 * the caller's context.
 */
package app.status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

suspend fun CreateDeliveryCoroutine(viewModel: DetailVoucherViewModel) {
    withContext(Dispatchers.IO) { DeleteDeliveryCartsCoroutine(viewModel) }
    viewModel._isCreateDelivery.value = true
    viewModel.stopLoading()
}
