/*
 * Reloads the notebook cart on the IO dispatcher and finds the line with productId. It then hands
 * updateOrderProductVM the cart, a mutable copy of the lines, the index and that line's
 * inventoryProduct, along with the caller's price, discount, quantity and tax.
 */
package app.telnerel.productdetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductViewModel

class UpdateProductInCart(
    private val viewModel: TelneRelDetailProductViewModel,
    private val quantity: Double,
    private val unitPrice: Double,
    private val discount: Double,
    private val tax: Tax,
    private val productId: String
) {
    suspend operator fun invoke() {
        val cart = withContext(Dispatchers.IO) {
            ReloadNotebookCart(viewModel).invoke()
        }

        val listOrderProductCart = cart?.listOrderProductCart ?: arrayListOf()

        if (cart != null && listOrderProductCart.isNotEmpty()) {
            val index = listOrderProductCart.indexOfFirst { it.id ==  productId }

            // indexOfFirst gives -1 when no line matches, so an absent product gets no update.
            if (index >= 0) {
                // The inventory product is kept from the stored line, and only the pricing fields
                // and tax come from the caller.
                val inventoryProduct = listOrderProductCart[index].inventoryProduct
                viewModel.updateOrderProductVM(
                    cart,
                    listOrderProductCart.toMutableList(),
                    index,
                    inventoryProduct,
                    unitPrice,
                    discount,
                    quantity,
                    tax
                )
            }
        }
        // This is reached whether or not an update ran, so the flow always finishes and stops
        // loading.
        viewModel._isFinished.value = true
        viewModel._isDBLoading.value = false
    }
}
