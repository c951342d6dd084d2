/*
 * Looks up a cart line by id: the cart loads on the IO dispatcher, a match is posted as the found
 * product and a miss marks the flow finished.
 */
package invoicing.detail.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel

// Archivo: FindOrderProductByIdInCart.kt
class FindOrderProductByIdInCart(
    private val viewModel: InvoicingDetailProductViewModel,
    private val productId: String
) {
    suspend operator fun invoke() {
        val voucherOrderCart = withContext(Dispatchers.IO) {
            LoadCartForIdLookup(viewModel)()
        }
        val orderProductCartList = voucherOrderCart?.listOrderProductCart ?: arrayListOf()
        
        // Búsqueda directa y procesamiento inmediato
        orderProductCartList.find { it.id == productId }?.let {
            viewModel._orderProductCartFound.value = it
        }

        // A null cart counts as a miss here, since it becomes an empty list and none() is true.
        if (orderProductCartList.none { it.id == productId })
            viewModel._isFinished.value = true

        viewModel._isDBLoading.value = false
    }
}
