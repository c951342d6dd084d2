/*
 * Removes one product from the stored cart. The cart is read on the IO dispatcher, changed in
 * memory, then written back through deleteOrderProductFromCart, also on IO. Products are matched
 * by id, and only the first match is removed. On every normal return, the view model's loading
 * flag is cleared at the end.
 */
package invoicing.resend.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel

suspend fun removeOrderProductFromCart(
    model: ResendAsNewVoucherViewModel,
    productToDelete: OrderProductCart
) {
    val orderCartList = withContext(Dispatchers.IO) {
        fetchCartForDeletion(model)
    }

    // The copy lets removeAt run without changing the cart's own list until that list is
    // reassigned below.
    val orderProductList = orderCartList?.listOrderProductCart?.toMutableList() ?: arrayListOf()

    if (orderCartList != null && orderProductList.isNotEmpty()) {
        val foundProductIndex = orderProductList.indexOfFirst { obj ->
            obj.id == productToDelete.id
        }

        if (foundProductIndex >= 0) {
            val productId = orderProductList[foundProductIndex].id
            orderProductList.removeAt(foundProductIndex)

            // An emptied cart loses its invoicing progress and client
            if (orderProductList.isEmpty()) {
                orderCartList.invoicingStep = null
                orderCartList.client = null
            }

            orderCartList.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            orderCartList.listOrderProductCart = orderProductList
            // Payment type and local payments are reset on every removal; when the cart was just
            // emptied, invoicingStep is already null, so this safe call does nothing.
            orderCartList.invoicingStep?.paymentType = null
            orderCartList.initLocalPayment = null
            orderCartList.listLocalPayment = null
            orderCartList.updateSelmeTo()

            withContext(Dispatchers.IO) {
                deleteOrderProductFromCart(
                    model = model,
                    orderCartList = orderCartList,
                    productId = productId
                )
            }
        }
    }

    // This is also reached when there is no cart or no matching product, so the flag is reset on
    // those paths too.
    model._isDBLoading.value = false
}
