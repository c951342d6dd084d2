package app.quote.free

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductViewModel
import java.util.Locale

/**
 * Fetches the notebook's current cart on the IO dispatcher and duplicate-checks [productName]
 * against the cart's existing free-form (no inventory product) rows. If it isn't a duplicate, the
 * order product is created, together with the cart when none existed yet and the notebook is a
 * new quote, and the `_isFinished` event is sent.
 */
suspend fun submitFreeProductCoroutine(
    model: TelneRelFreeProductViewModel,
    productName: String,
    price: Double,
    cost: Double,
    quantity: Double,
) {
    // Only the fetch runs on IO. The `.value` writes below run on the caller's dispatcher.
    val cart = withContext(Dispatchers.IO) { fetchTelneRelCartCoroutine(model) }
    val taxById = Tax.getTaxById(model.notebookTaxId, model.getIsTypeNRUS(), model.taxType)
    when {
        cart != null -> {
            // Check if product already exists (for free products without inventory product)
            val listOrderProductCart = cart.listOrderProductCart.orEmpty().toMutableList()
            // Names match case-insensitively under Locale.ROOT, so "Box" equals "BOX". Rows tied
            // to an inventory product never count as duplicates.
            val productExists =
                listOrderProductCart.any { cartProduct ->
                    cartProduct.inventoryProduct == null &&
                        cartProduct.name?.uppercase(Locale.ROOT) ==
                        productName.uppercase(Locale.ROOT)
                }
            // A duplicate clears loading but never sets _isFinished, so the screen stays open.
            if (productExists) {
                // Product already exists, emit event and return early
                model._freeProductExists.value = Any()
                model._isDBLoading.value = false
                return
            }
            model.createOrderProductVM(
                cart,
                listOrderProductCart,
                productName,
                price,
                cost,
                quantity,
                taxById,
            )
        }
        // With no cart, one is created only for a new-quote notebook. Every other type throws
        // RuntimeException.
        model.notebookCartType == OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_QUOTE.value -> {
            // The creation and update dates share one value, so they start equal.
            val currentDate = CalendarUtil.getCurrentDateFormattedToDatabase()
            model.createCartAndOrderProductVM(
                TelneRelOrderCart(
                    model.notebookCartId,
                    model.notebookCartType,
                    model.userId,
                    model.companyId,
                    model.storeId,
                    null,
                    currentDate,
                    currentDate,
                ),
                productName,
                price,
                cost,
                quantity,
                taxById,
            )
        }
        else -> throw RuntimeException("Crash, cart not exists in notebook ${model.notebookCartType}")
    }
    model._isFinished.value = true
    model._isDBLoading.value = false
}
