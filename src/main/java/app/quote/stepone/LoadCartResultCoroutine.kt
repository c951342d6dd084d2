/*
 * Fetches the cart on Dispatchers.IO, then, back on the caller's context, publishes it and stops
 * loading; with no cart it stops loading and sets the force-close flag.
 */
package app.quote.stepone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel

internal suspend fun loadCartResultCoroutine(viewModel: TelneRelStepOneViewModel) {
    val cart = withContext(Dispatchers.IO) {
        fetchCartCoroutine(viewModel)
    }
    if (cart != null) {
        viewModel._dbTelneRelOrderCart.value = cart
        viewModel.stopLoading()
    } else {
        viewModel.stopLoading()
        viewModel._isForceToClose.value = true
    }
}
