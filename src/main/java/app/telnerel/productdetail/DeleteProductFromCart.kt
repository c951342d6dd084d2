/*
 * Loads the notebook cart on the IO dispatcher and finds the line whose id equals productId. It
 * then passes the cart, a mutable copy of its lines and that index to the view model's
 * deleteOrderProductVM.
 */
package app.telnerel.productdetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductViewModel

class DeleteProductFromCart(
    private val viewModel: TelneRelDetailProductViewModel,
    private val productId: String
) {
    suspend operator fun invoke() {
        val cart = withContext(Dispatchers.IO) {
            FetchNotebookCart(viewModel).invoke()
        }

        val listOrderProductCart = cart?.listOrderProductCart ?: arrayListOf()

        if (cart != null && listOrderProductCart.isNotEmpty()) {
            val index = listOrderProductCart.indexOfFirst { it.id ==  productId }

            if (index >= 0) {
                viewModel.deleteOrderProductVM(
                    cart,
                    listOrderProductCart.toMutableList(),
                    index
                )
            }

        }


        // These flags are set whether or not a line was removed, so a null cart, an empty cart or
        // a missing product still finishes and stops loading.
        viewModel._isFinished.value = true
        viewModel._isDBLoading.value = false
    }
}
