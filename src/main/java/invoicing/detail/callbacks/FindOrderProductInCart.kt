/*
 * Searches the stored cart for the line whose id equals the given product's id, loading the cart
 * on the IO dispatcher, then posts the match as the found product or marks the flow finished when
 * no line matches.
 */
package invoicing.detail.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel

// Archivo: FindOrderProductInCart.kt
class FindOrderProductInCart(
    private val viewModel: InvoicingDetailProductViewModel,
    private val targetProduct: OrderProductCart
) {
    suspend operator fun invoke() {
        // Carga el carrito (lógica centralizada)
        val voucherOrderCart = withContext(Dispatchers.IO) {
            LoadCartForProductSearch(viewModel)()
        }
        
        // Extraer productos con defaults
        val orderProductCartList = voucherOrderCart?.listOrderProductCart ?: arrayListOf()
        
        // Búsqueda solo en el caso válido
        if (voucherOrderCart != null && orderProductCartList.isNotEmpty()) {
            val productFound = orderProductCartList.firstOrNull { it.id == targetProduct.id }
            
            // Actualización directa del estado
            productFound?.let {
                viewModel._orderProductCartFound.value = it
            } ?: run {
                viewModel._isFinished.value = true
            }
        }
        
        // Runs in every case; for a null or empty cart it is the only state change, as neither the
        // found product nor the finished flag is set.
        viewModel._isDBLoading.value = false
    }
}
