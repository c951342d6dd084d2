/*
 * Deletes one product line, matched by id, from the stored voucher order cart: the cart is read on
 * the IO dispatcher, the view model gets the cart, a mutable copy of its lines and the match's
 * index, and the finished and loading flags are set whatever happens.
 */
package invoicing.detail.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel

// Archivo: DeleteOrderProductAction2.kt
class DeleteOrderProductAction2(
    private val viewModel: InvoicingDetailProductViewModel, 
    private val productId: String
) {
    suspend operator fun invoke() {
        // Cargar carrito
        val voucherOrderCart = withContext(Dispatchers.IO) {
            LoadVoucherOrderCartAction(viewModel)()
        }
        
        // Obtener y validar lista
        val orderProductCartList = voucherOrderCart?.listOrderProductCart?.toMutableList() ?: arrayListOf()
        
        if (voucherOrderCart != null && orderProductCartList.isNotEmpty()) {
            // Encuentra el índice del producto por su id
            val idx = orderProductCartList.indexOfFirst { it.id == productId }
            
            // Ids [a, b, c] with b give index 1; an absent id gives -1 and skips deletion.
            if (idx >= 0) {
                viewModel.deleteOrderProductVM(
                    voucherOrderCart,
                    orderProductCartList,
                    idx
                )
            }
        }
        
        // Actualizar estado UI
        viewModel._isFinished.value = true
        viewModel._isDBLoading.value = false
    }
}
