/*
 * Sets a new quantity on one product of the stored cart. The cart is loaded on IO, and the first
 * product with the given id is edited in place. The cart's payment data is then reset, and the
 * cart is saved through updateCartAfterOrderProductUpdate on IO. If there is no cart or no
 * matching product, nothing is saved, but the loading flag is still cleared.
 */
package invoicing.resend.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherViewModel

suspend fun updateOrderProductQuantity(
    quantity: Double,
    model: ResendAsNewVoucherViewModel,
    productId: String
) {
    val orderCartList = withContext(Dispatchers.IO) {
        fetchCartForUpdate(model)
    }

    val orderProductList = orderCartList?.listOrderProductCart ?: arrayListOf()

    if (orderCartList != null && orderProductList.isNotEmpty()) {
        val orderProductFound = orderProductList.firstOrNull { obj ->
            obj.id == productId
        }

        if (orderProductFound != null) {
            orderProductFound.updateOrderProductFromCartV2(
                orderProductFound.inventoryProduct,
                quantity
            )

            orderCartList.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            // orderProductList is the cart's own list, and the product was edited inside it, so
            // this stores the same list object.
            orderCartList.listOrderProductCart = orderProductList
            orderCartList.invoicingStep?.paymentType = null
            orderCartList.initLocalPayment = null
            orderCartList.listLocalPayment = null
            orderCartList.updateSelmeTo()

            withContext(Dispatchers.IO) {
                updateCartAfterOrderProductUpdate(
                    model = model,
                    orderCartList = orderCartList,
                    orderProductFound = orderProductFound
                )
            }
        }
    }

    model._isDBLoading.value = false
}
