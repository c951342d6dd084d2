/*
 * Applies a new price, quantity, discount and tax to one cart line matched by id: the cart loads
 * on the IO dispatcher, its lines are copied to a mutable list, and the view model gets the cart,
 * the copy, the index and the line's inventory product. The finished and loading flags are set
 * afterwards in every case.
 */
package invoicing.detail.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductViewModel

// Archivo: UpdateOrderProductAction.kt
class UpdateOrderProductAction(
    private val viewModel: InvoicingDetailProductViewModel, 
    private val targetPrice: Double,
    private val targetQuantity: Double,
    private val targetDiscount: Double,
    private val targetTax: Tax,
    private val productId: String
) {
    suspend operator fun invoke() {
        // Carga directa usando función encapsulada
        val voucherOrderCart = withContext(Dispatchers.IO) {
            LoadCartForUpdate(viewModel)()
        }
        
        // Extraer productos con defaults
        val orderProductCartList = voucherOrderCart?.listOrderProductCart?.toMutableList() ?: arrayListOf()
        
        if (voucherOrderCart != null && orderProductCartList.isNotEmpty()) {
            // Búsqueda del índice por ID
            val idx = orderProductCartList.indexOfFirst { it.id == productId }
            
            // An id missing from the list gives -1, e.g. ids [a, b] searched for c, so nothing is
            // updated, though the flags below are still set.
            if (idx >= 0) {
                // Obtener producto seguro usando índice encontrado
                val orderProductCartDetail = orderProductCartList[idx]
                val inventoryProduct = orderProductCartDetail.inventoryProduct
                    
                // Arguments go price, discount, quantity, tax, unlike the constructor's price,
                // quantity, discount order.
                viewModel.updateOrderProductVM(
                    voucherOrderCart,
                    orderProductCartList,
                    idx,
                    inventoryProduct,
                    targetPrice,
                    targetDiscount,
                    targetQuantity,
                    targetTax
                )
            }
        }
        
        viewModel._isFinished.value = true
        viewModel._isDBLoading.value = false
    }
}
