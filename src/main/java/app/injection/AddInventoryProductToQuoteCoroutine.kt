/*
 * Adds an inventory product to the notebook's quote cart, which is loaded on the IO dispatcher. A
 * product not yet in the cart gets a new line, and an existing line may be reset; with no cart at
 * all, create-quote mode builds the cart and its line together. Unless it throws, it then marks
 * the screen finished and clears database loading.
 */
package app.injection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesViewModel

suspend fun NotebookListProductToQuotesViewModel.addInventoryProductToQuoteCoroutine(product: InventoryProduct) {
    val quoteOrderCart = withContext(Dispatchers.IO) { loadTelneRelCartCoroutine() }
    val taxById: Tax = Tax.getTaxById(notebookTaxId, getIsTypeNRUS(), taxType)

    quoteOrderCart?.apply {
        val listOrderCart: MutableList<OrderProductCart> = listOrderProductCart?.toMutableList() ?: arrayListOf()

        // Matches on inventory product id, and lines whose product id is null never match, so a
        // product with a null id always gets a new line.
        val orderProductCart = listOrderCart.firstOrNull { it.inventoryProduct?.id != null && it.inventoryProduct?.id == product.id }

        val indexProductList = if (orderProductCart != null) {
            listOrderCart.indexOf(orderProductCart)
        } else -1

        when {
            indexProductList >= 0 -> {
                // An existing line is changed only in edit-quote mode when its quantity is zero or
                // less, and it is then reset to 1.0; in every other case re-adding the product
                // changes nothing.
                if (notebookCartType == OrderCartTypeEnum.TYPE_NOTEBOOK_EDIT_QUOTE.value && listOrderCart[indexProductList].quantity.orZeroDouble() <= 0) {
                    updateOrderProductVM(this, listOrderCart, indexProductList, product, 1.0)
                }
            }
            else -> createOrderProductVM(this, listOrderCart, product, taxById)
        }
    } ?: run {
        // Without a cart, only create-quote mode builds one; any other cart type throws, so the
        // finished and loading flags below stay unset.
        when (notebookCartType) {
            OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_QUOTE.value -> {
                val currentDate = CalendarUtil.getCurrentDateFormattedToDatabase()
                val quoteOrderCartModel = TelneRelOrderCart(
                    id = notebookCartId,
                    cartType = notebookCartType,
                    userId = userId,
                    companyId = companyId,
                    storeId = storeId,
                    createdAt = currentDate,
                    updatedAt = currentDate
                )
                createCartAndOrderProductVM(quoteOrderCartModel, product, taxById)
            }
            else -> throw RuntimeException("Crash, cart not exists in notebook")
        }
    }
    _isFinished.value = true
    _isDBLoading.value = false
}
