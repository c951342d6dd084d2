/*
 * Sets the held cart's gross-weight measurement to the chosen product and saves the cart, then
 * recomputes the gross weight and reloads the cart. The cart is re-read by id before the edit. If
 * the cart is missing from state or cannot be read back, the view model is marked finished and
 * nothing changes.
 */
package app.remission.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

suspend fun updateGrossWeightMeasurementSuspend(viewModel: DetailVoucherSelectedViewModel, product: UnitProduct) {
    val cartFromState = viewModel._solsaRexCart.value ?: run {
        viewModel._isFinished.value = true
        return
    }
    val updatedCart = withContext(Dispatchers.IO) { getCartByCartSuspend(viewModel, cartFromState) } ?: run {
        viewModel._isFinished.value = true
        return
    }
    // Nothing to update when the measurement is already the selected one
    if (updatedCart.grossWeightMeasurement?.id == product.id) return
    updatedCart.grossWeightMeasurement = product
    viewModel.updateSolsaRexCartUseCase(updatedCart)
    viewModel.updateGrossWeightSolsaRexCartById(updatedCart.id)
    viewModel.getSolsaRexById(updatedCart.id)
}
