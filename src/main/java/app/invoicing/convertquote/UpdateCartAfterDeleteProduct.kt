/*
 * Forwards the edited cart and the removed product's id to the V1 use case. removeProductFromCart
 * calls it on IO after clearing payments and stamping updatedAt.
 */
package app.invoicing.convertquote

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

suspend fun ConvertInvoicingQuoteToVoucherViewModel.updateCartAfterDeleteProduct(
    orderLocalCart: VoucherOrderCart,
    productId: String
) {
    updateVoucherOrderCartAfterDeleteOrderProductTransactionV1UseCase.updateOrderAfterDeleteOrderProduct(
        orderLocalCart,
        productId
    )
}
