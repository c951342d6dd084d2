package app.invoicing.convertquote

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

/**
 * Delegates to the V1 use case, passing the cart as selmeTo and the changed product as
 * invoicingProduct.
 */
suspend fun ConvertInvoicingQuoteToVoucherViewModel.updateCartAfterProductUpdate(
    model: VoucherOrderCart,
    productUpdated: OrderProductCart,
) {
    updateVoucherOrderCartAfterUpdateOrderProductTransactionV1UseCase.updateOrderAfterUpdateOrderProduct(
        model,
        productUpdated
    )
}
