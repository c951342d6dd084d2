/*
 * Loads a cart on the IO context and counts its products that are selected with a quantity from
 * 0.01 up to their voucher quantity. It sets the continue flag when any such product exists, or
 * the empty-cart flag otherwise, then stops loading.
 */
package invoicing.deliveries.selection

import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsViewModel

suspend fun loadCartSelection(
    viewModel: InvoicingDeliverySelectProductsViewModel,
    cartId: String
) {
    val cart = withContextIO {
        viewModel.getInvoicingDeliveryCartByIdUseCase.getCartById(cartId)
    } ?: throw FailureDataNullError("¡Ocurrió un error!")
    val selectedCount = cart.listProductCart
        ?.count {
            // A product with a null quantity or a null voucher quantity is never counted, whether
            // or not it is selected.
            val quantity = it.quantity ?: return@count false
            val voucherQuantity = it.voucherQuantity ?: return@count false
            it.isSelected && quantity in 0.01..voucherQuantity
        }
    if (selectedCount.orZero() > 0) {
        viewModel._isContinue.value = true
    } else {
        viewModel._isEmptyCart.value = true
    }
    viewModel.stopLoading()
}
