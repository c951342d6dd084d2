/*
 * Writes the client and observations into the current cart and signals the next step, or forces a
 * close when no cart exists.
 */
package app.quote.stepone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneViewModel

internal suspend fun submitCartCoroutine(
    viewModel: TelneRelStepOneViewModel,
    client: Client,
    observations: String?
) {
    val cart = withContext(Dispatchers.IO) {
        fetchCartByIdCoroutine(viewModel)
    }

    if (cart != null) {
        cart.client = client
        cart.observations = observations

        withContext(Dispatchers.IO) {
            updateCartTransactionCoroutine(viewModel, cart)
        }

        // Reached only after the IO update returns, so the next-step flag follows the stored
        // change.
        viewModel.stopLoading()
        viewModel._goToNextStep.value = true
    } else {
        viewModel.stopLoading()
        viewModel._isForceToClose.value = true
    }
}
