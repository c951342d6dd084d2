/*
 * Opens the edit screen for a quote's cart, refusing with an error message when the view model's
 * quote id or code is blank. The cart's type and id are wrapped in a UserNotebookCart parcelable
 * under BUNDLE_USER_NOTEBOOK_CART and passed to the navigation action, with no nav options.
 */
package app.hilt.base

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import jalvaza.DetailTelneRelIds
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment

class QuoteCartEditHandler(private val fragment: DetailTelneRelFragment) : (TelneRelOrderCart) -> Unit {
    override fun invoke(cart: TelneRelOrderCart) {
        val quoteId = fragment.viewModel.quoteId
        val quoteCode = fragment.viewModel.quoteCode
        // Only the view model's id and code are checked; the cart's own id and type are forwarded
        // without checks.
        if (quoteId.isBlank() || quoteCode.isBlank()) {
            fragment.showMessageError(
                fragment.requireContext().resources.getString(R.string.txt_error_message_try_again)
            )
            return
        }
        val cartId = cart.id
        val cartType = cart.cartType
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_USER_NOTEBOOK_CART", UserNotebookCart(cartType, cartId))
        fragment.findNavController().navigate(
            DetailTelneRelIds.action_detailTelneRelFragment_to_editTelneRelFragment,
            bundle,
            null
        )
    }
}
