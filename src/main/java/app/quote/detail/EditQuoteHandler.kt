/*
 * Opens the quote edit screen for an order cart. It refuses to navigate when the view model's
 * quote id or code is blank. Otherwise it passes the cart's type and id as a UserSelmeTo in the
 * bundle.
 */
package app.quote.detail

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.R as QuotesR
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment

class EditQuoteHandler(
    private val fragment: DetailInvoicingQuoteFragment
) : (InvoicingQuoteOrderCart) -> Unit {
    override fun invoke(invoicingQuoteOrderCart: InvoicingQuoteOrderCart) {
        val quoteId= fragment.viewModel.quoteId
        val quoteCode= fragment.viewModel.quoteCode

        // The id and code are only checked here, not passed on. A blank value shows the retry
        // message and stops.
        if(quoteId.isNullOrBlank() || quoteCode.isNullOrBlank()){
            fragment.showMessageError(fragment.requireContext().resources.getString(R.string.txt_error_message_try_again))
            return
        }

        val bundle = Bundle()
        bundle.putParcelable(
            "BUNDLE_USER_INVOICING_CART",
            UserSelmeTo(invoicingQuoteOrderCart.cartType, invoicingQuoteOrderCart.id)
        )
        fragment.findNavController().navigate(QuotesR.id.action_detailInvoicingQuoteFragment_to_editInvoicingQuoteFragment, bundle)
    }
}
