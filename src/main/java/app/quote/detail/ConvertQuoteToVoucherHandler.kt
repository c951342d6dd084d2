/*
 * Runs when a voucher cart is ready for a quote. It checks the view model's quote id and code,
 * packs them with the cart's type and id into a bundle, and navigates to the quote-to-voucher
 * conversion screen.
 */
package app.quote.detail

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.R as QuotesR
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment

class ConvertQuoteToVoucherHandler(private val fragment: DetailInvoicingQuoteFragment): (VoucherOrderCart) -> Unit {
    override fun invoke(cart: VoucherOrderCart) {
        val quoteId= fragment.viewModel.quoteId
        val quoteCode= fragment.viewModel.quoteCode

        // Both the quote id and the code must be non-blank. Otherwise the user sees a retry
        // message and no navigation happens.
        if(quoteId.isNullOrBlank() || quoteCode.isNullOrBlank()){
            fragment.showMessageError(fragment.requireContext().resources.getString(R.string.txt_error_message_try_again))
            return
        }

        val bundle = Bundle()
        bundle.putString("BUNDLE_QUOTE_ID", quoteId)
        bundle.putString("BUNDLE_QUOTE_CODE", quoteCode)
        // Only a UserSelmeTo built from the cart's type and id is passed, not the cart itself.
        bundle.putParcelable(
            "BUNDLE_USER_INVOICING_CART",
            UserSelmeTo(cart.cartType, cart.id)
        )
        fragment.findNavController().navigate(QuotesR.id.action_detailInvoicingQuoteFragment_to_convertInvoicingQuoteToVoucherFragment, bundle)
    }
}
