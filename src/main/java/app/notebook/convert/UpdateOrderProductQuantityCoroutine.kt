package app.notebook.convert

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterViewModel

// Updates the quantity of a product and saves the cart.

suspend fun updateOrderProductQuantityCoroutine(
    newQuantity: Double,
    viewModel: ConvertTelneRelToRegisterViewModel,
    productId: String,
) {
    // 1. Fetch the initial order state.
    val orderSnapshot = withContext(Dispatchers.IO) { fetchCartForUserCoroutine(viewModel) }
    // A missing cart falls back to an empty list, so nothing is updated or saved.
    val listOrderProductCart = orderSnapshot?.listOrderProductCart ?: mutableListOf()

    // Only the first product with productId is changed. An unknown id leaves the cart unsaved.
    if (orderSnapshot != null && listOrderProductCart.isNotEmpty()) {
        // 2. Find the specific product and update its quantity locally.
        listOrderProductCart.find { it.id == productId }?.let { product ->
            product.updateOrderProductFromCartV2(
                inventoryProduct = product.inventoryProduct,
                currentQuantity = newQuantity
            )

            // 3. Prepare and save the updated cart.
            val updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()

            orderSnapshot.apply {
                this.updatedAt = updatedAt
                this.listOrderProductCart = listOrderProductCart

                // Reset payment fields.
                notebookStep?.paymentType = null
                initLocalPayment = null
            }

            orderSnapshot.updateNotebookCart()

            withContext(Dispatchers.IO) {
                updateCartAfterOrderProductUpdateCoroutine(
                    viewModel = viewModel, cart = orderSnapshot, product = product
                )
            }
        }
    }

    // Cleared whether or not a save happened, but not if a call above throws.
    viewModel._isDBLoading.value = false
}
