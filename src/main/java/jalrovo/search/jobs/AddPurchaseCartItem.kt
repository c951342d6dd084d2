/*
 * Adds a product to the purchase cart loaded for the search term. The cart is loaded on the IO
 * dispatcher, and the code looks for an entry whose inventory product id matches the given
 * product. If none matches, a new entry with quantity 1.0 is inserted. If the matching entry's
 * quantity is zero or below, it is reset to 1.0 and saved; a positive quantity is left unchanged.
 * On every path the function ends by marking the view model finished and not loading.
 */
package jalrovo.search.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel
import timber.log.Timber

suspend fun CoroutineScope.addPurchaseCartItem(
    model: GarvoNexSearchProductViewModel,
    searchTerm: String,
    product: InventoryProduct
) {

    Timber
        .tag("RCS-PURCHASE-CART")
        .d("-------start addOrderProductPurchaseCart----------")

    // The lookup runs on the IO dispatcher. A null result skips all cart changes and falls through
    // to the final flag updates.
    var garvoNexOrderCart = withContext(Dispatchers.IO) {
        loadOrderCartCoroutine(model, searchTerm)
    }

    if (garvoNexOrderCart == null) {

        Timber
            .tag("RCS-PURCHASE-CART")
            .d("-----not found garvoNexOrderCart")
    } else {

        Timber
            .tag("RCS-PURCHASE-CART")
            .d("-----found garvoNexOrderCart")
        
        // A null item list takes the same path as an empty one: find is not reached, the result is
        // null, and a new entry is added.
        val findOrderProductCart = garvoNexOrderCart.listOrderProductCart
            ?.find { it.inventoryProduct?.id == product.id }

        if (findOrderProductCart == null) {

            Timber
                .tag("RCS-PURCHASE-CART")
                .d("-----add OrderProductPurchaseCart")
            
            // The constructor arguments are positional, so their order must match
            // OrderProductPurchaseCart. The entry starts at quantity 1.0, priced at the product's
            // buy price, and keeps the search term.
            val orderProductPurchaseCart = OrderProductPurchaseCart(
                DeviceUtil.idAutogenerate,
                product.name,
                1.0,
                product.buyPrice,
                product,
                searchTerm,
                product.brand,
                product.unitProduct,
                product.category,
                product.salePrice,
                false
            )

            withContext(Dispatchers.IO) {
                addOrderCartCoroutine(model, orderProductPurchaseCart)
            }

        } else {

            Timber
                .tag("RCS-PURCHASE-CART")
                .d("-----update OrderProductPurchaseCart")
            
            // A null quantity is read through orZeroDouble. For example, 3.0 leaves the entry
            // untouched, while null or 0.0 becomes 1.0.
            val quantity = findOrderProductCart.quantity.orZeroDouble()
            if (quantity <= 0.0) {

                findOrderProductCart.quantity = 1.0
                // The stored inventory product is replaced with the one passed in before the
                // update is saved.
                findOrderProductCart.inventoryProduct = product

                withContext(Dispatchers.IO) {
                    updateOrderCartCoroutine(model, findOrderProductCart)
                }

            }
            
        }

    }

    Timber
        .tag("RCS-PURCHASE-CART")
        .d("-------end addOrderProductPurchaseCart----------")

    // Reached on every path, including when no cart was found, after withContext has returned to
    // the caller's context.
    model._isFinished.value = true
    model._isDBLoading.value = false
}
