package app.extras

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductViewModel

/**
 * The named-argument forms DeleteOrderProductByIdCoroutine and UpdateOrderProductByIdCoroutine call
 * (cart, index, unitPrice, discountAmount). They pass the cart's list as a List; it is the cart's own
 * MutableList, which the view model changes in place.
 */
internal suspend fun InvoicingQuoteDetailProductViewModel.deleteOrderProductVM(
    cart: InvoicingQuoteOrderCart, listOrderProductCart: List<OrderProductCart>, index: Int,
) = deleteOrderProductVM(
    invoicingQuoteOrderCart = cart,
    listOrderProductCart = listOrderProductCart as MutableList<OrderProductCart>,
    indexOrderProductCart = index,
)

internal suspend fun InvoicingQuoteDetailProductViewModel.updateOrderProductVM(
    cart: InvoicingQuoteOrderCart, listOrderProductCart: List<OrderProductCart>, index: Int,
    inventoryProduct: InventoryProduct?, quantity: Double, unitPrice: Double, discountAmount: Double, tax: Tax,
) = updateOrderProductVM(
    invoicingQuoteOrderCart = cart,
    listOrderProductCart = listOrderProductCart as MutableList<OrderProductCart>,
    indexOrderProductCart = index,
    inventoryProduct = inventoryProduct,
    price = unitPrice,
    discount = discountAmount,
    quantity = quantity,
    tax = tax,
)
