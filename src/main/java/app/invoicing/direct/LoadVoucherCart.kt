/*
 * Launches on viewModelScope, fetches the cart on Dispatchers.IO, then publishes the possibly null
 * cart and clears the loading flag back on the scope's dispatcher.
 */
package app.invoicing.direct

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectViewModel

fun InvoicingDirectViewModel.loadVoucherCart() {
    viewModelScope.launch {
        val cart = withContext(Dispatchers.IO) {
            fetchVoucherCart()
        }
        _dbVoucherOrderCart.value = cart
        _isVoucherLoading.value = false
    }
}
