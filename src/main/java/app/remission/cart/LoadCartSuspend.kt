/*
 * Loads the voucher's cart on the IO dispatcher and publishes its gross weight and the cart itself
 * to the view model. It then waits 500 ms and clears the init-loading flag.
 */
package app.remission.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

suspend fun loadCartSuspend(viewModel: DetailVoucherSelectedViewModel, voucherId: String) {
    val cart = withContext(Dispatchers.IO) { getCartByVoucherSuspend(viewModel, voucherId) }
    cart?.let {
        viewModel._grossWeight.value = it.grossWeight.orZeroDouble()
        viewModel._solsaRexCart.value = it
    }
    withContext(Dispatchers.IO) { delayForInitSuspend() }
    // Reached with or without a cart, so a missing cart still ends the loading state.
    viewModel._isInitLoading.postValue(false)
}
