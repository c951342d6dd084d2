/*
 * Looks up the order cart for the view model's current selmeTo id and user id; a null result is
 * treated by the caller as no cart existing.
 */
package app.markers

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_new_quote.free.InvoicingQuoteFreeProductViewModel

class LoadSelmeToCoroutine(private val viewModel: InvoicingQuoteFreeProductViewModel) {
	suspend operator fun invoke(): InvoicingQuoteOrderCart? = viewModel.getInvoicingQuoteOrderCartByIdUseCase.getById(
		id_order_cart = viewModel.getSelmeToId(),
		id_user = viewModel.getUserId(),
	)
}
