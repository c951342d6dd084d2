/*
 * Routes a two-argument callback from the edit-quote fragment to a view model call or a navigation
 * step, chosen by the action code fixed at construction. Only the first argument is ever read.
 */
package invoicing.quotes.edit

import app.base.NavigateExtrasFunction
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment

// action: 0 removes a product, 1 opens its detail, 2 empties the cart, otherwise empties the cart and exits
class EditQuoteActionHandler(private val fragment: EditInvoicingQuoteFragment, private val action: Int) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (action) {
            0 -> {
                // Codes 0 and 1 expect the first argument to be an OrderProductCart, and the cast
                // throws for anything else.
                val orderProductCart = first as OrderProductCart
                fragment.viewModel.removeOrderProductById(orderProductCart)
            }
            1 -> {
                val orderProductCart = first as OrderProductCart
                // The fragment's own arguments are extended with the chosen product and passed
                // with 18 to NavigateExtrasFunction. No result launcher is given here.
                val bundle = fragment.buildArguments()
                bundle.putParcelable("BUNDLE_ORDER_PRODUCT_CART", orderProductCart)
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductActivity",
                    false,
                    false,
                    false,
                    true,
                    true,
                    null,
                    NavigateExtrasFunction(18, bundle)
                )
            }
            2 -> {
                fragment.viewModel.deleteQuoteSelmeTo()
                // The adapter is emptied here as well as the quote in the view model.
                fragment.cartAdapter.update(ArrayList())
            }
            else -> {
                fragment.viewModel.deleteQuoteSelmeToAndExit()
            }
        }
    }
}
