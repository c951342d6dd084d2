/*
 * Empties the stored cart. It loads the cart on the IO dispatcher, replaces the product list with
 * an empty one, and clears the invoicing step, client and payment fields. It then saves the cart
 * through the add-cart use case.
 */
package app.voucher.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartViewModel

internal suspend fun NewVoucherCartViewModel.resetVoucherCartCoroutine() {
    val cartFromDb: VoucherOrderCart? = withContext(Dispatchers.IO) { loadVoucherOrderCartCoroutine() }
    // If no cart is found, nothing is changed or saved.
    cartFromDb?.let {
        it.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        it.listOrderProductCart = ArrayList()
        it.invoicingStep = null
        it.client = null
        it.initLocalPayment = null
        it.listLocalPayment = null
        it.updateSelmeTo()
        withContext(Dispatchers.IO) { addVoucherOrderCartCoroutine(it) }
    }
    // Runs whether or not a cart was found, so the loading flag is always cleared.
    _isDBLoading.value = false
}
