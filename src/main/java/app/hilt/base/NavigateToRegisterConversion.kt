/*
 * Acts as a callback that takes a register order cart and opens the quote-to-register conversion
 * screen for it. It reads the quote id and code from the fragment's view model. When both are
 * present, it navigates with those values and the cart's type and id. Otherwise it shows a
 * try-again error message.
 */
package app.hilt.base

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import jalvaza.DetailTelneRelIds
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment

class NavigateToRegisterConversion(
    private var fragment: DetailTelneRelFragment
) : (RegisterOrderCart) -> Unit {
    override fun invoke(cart: RegisterOrderCart) {
        val quoteId = fragment.viewModel.quoteId
        val quoteCode = fragment.viewModel.quoteCode

        // Both values must be non-null and not whitespace-only, so an id of " " counts as missing
        // and leads to the error branch.
        if (!quoteId.isNullOrBlank() && !quoteCode.isNullOrBlank()) {
            val bundle = Bundle()
            bundle.putString("BUNDLE_QUOTE_ID", quoteId)
            bundle.putString("BUNDLE_QUOTE_CODE", quoteCode)

            // Only the cart's type and id reach the next screen, wrapped in a parcelable
            // UserNotebookCart.
            val userNotebookCart = UserNotebookCart(cart.cartType, cart.id)
            bundle.putParcelable("BUNDLE_USER_NOTEBOOK_CART", userNotebookCart)

            fragment.findNavController().navigate(
                DetailTelneRelIds.action_detailTelneRelFragment_to_convertTelneRelToRegisterFragment,
                bundle,
                null
            )
        } else {
            fragment.showMessageError(fragment.requireContext().resources.getString(R.string.txt_error_message_try_again))
        }

    }
}
