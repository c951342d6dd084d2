/*
 * Adds one inventory product to the current user's cart, creating the cart first when none exists.
 * The cart is read on the IO dispatcher and a tax is resolved from the view model's settings. Then
 * either a new cart holding the product is created, or only a new product line is added to the
 * existing cart. A product already in the cart is left as it is.
 */
package ixdalio

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Tax

suspend fun IxdaLioViewModel.addProductToCartCoroutine(
    product: InventoryProduct
) {
    // The lookup runs off the caller's dispatcher; a null result means no cart yet.
    val orderCart = withContext(Dispatchers.IO) {
        loadCartCoroutine()
    }
    val tax = Tax.getTaxById(getInvoicingTaxId(), getIsTypeNRUS(), getTaxType())
    if (orderCart == null) {
        // The same timestamp fills both date fields of the new cart.
        val currentDate =  CalendarUtil.getCurrentDateFormattedToDatabase()
        val voucherOrderCart = VoucherOrderCart(
            getSelmeToId(),
            getSelmeToType(),
            getUserId(),
            getCompanyId(),
            getStoreId(),
            currentDate,
            currentDate
        )
        createCartAndOrderProductVM(voucherOrderCart, product, tax)
    } else {
        val cartProduct = orderCart.listOrderProductCart?.toMutableList() ?: arrayListOf()
        // Items without a product id never count as the same product
        if (cartProduct.firstOrNull { it.inventoryProduct?.id != null && it.inventoryProduct?.id == product.id } == null) {
            createOrderProductVM(orderCart, cartProduct, product, tax)
        }
    }
    // Both flags are set on every path, including when the product was already in the cart and
    // nothing was added.
    _isFinished.value = true
    _isDBLoading.value = false
}
