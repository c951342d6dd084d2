package app.telnerel.steptwo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoViewModel

/**
 * Carga la orden-borrador en segundo plano y la publica; si no existe,
 * limpia el carrito y fuerza el cierre.
 */
suspend fun observeOrderCart(viewModel: TelneRelStepTwoViewModel) {
    val orderCart = withContext(Dispatchers.IO) { loadCartInBackground(viewModel) }

    // A missing draft cannot be shown. The cart is cleared, loading stops and the screen is told
    // to close.
    if (orderCart != null) {
        viewModel._dbTelneRelOrderCart.value = orderCart
        viewModel.stopLoading()
    } else {
        viewModel.clearOrderCart()
        viewModel.stopLoading()
        viewModel._isForceToClose.value = true
    }
}
