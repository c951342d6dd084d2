/*
 * Removes one product from the stored cart. It loads the cart on IO, drops the first product whose
 * id matches, resets payment data, and saves the change through updateCartAfterDeleteProduct.
 */
package app.invoicing.convertquote

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

fun ConvertInvoicingQuoteToVoucherViewModel.removeProductFromCart(productToDelete: OrderProductCart) {
    viewModelScope.launch {
        val orderLocalCartLoaded = withContext(Dispatchers.IO) { loadVoucherOrderCart() }
        // A missing cart or an empty list skips the removal. The mutable copy is edited here and
        // then assigned back to the cart.
        val listProductsLoaded = orderLocalCartLoaded?.listOrderProductCart?.toMutableList() ?: ArrayList()
        if(orderLocalCartLoaded != null && listProductsLoaded.isNotEmpty()) {
            // If no id matches, index is -1, nothing is saved, and only the loading flag is
            // cleared.
            val index = listProductsLoaded.indexOfFirst { it.id == productToDelete.id }
            if(index >= 0) {
                val productId = listProductsLoaded[index].id
                
                listProductsLoaded.removeAt(index)

                // Emptying the list also clears the step and client, so the paymentType reset
                // below then does nothing.
                if(listProductsLoaded.isEmpty()) {
                    orderLocalCartLoaded.invoicingStep = null
                    orderLocalCartLoaded.client = null
                }

                orderLocalCartLoaded.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
                orderLocalCartLoaded.listOrderProductCart = listProductsLoaded

                // Any removal invalidates payments, so the paymentType and both the initial and
                // listed payments are all cleared.
                orderLocalCartLoaded.invoicingStep?.paymentType = null
                orderLocalCartLoaded.initLocalPayment = null
                orderLocalCartLoaded.listLocalPayment = null

                orderLocalCartLoaded.updateSelmeTo()

                withContext(Dispatchers.IO) {
                    updateCartAfterDeleteProduct(
                        orderLocalCartLoaded,
                        productId
                    )
                }
            }
        }
        _isDBLoading.value = false
    }
}
