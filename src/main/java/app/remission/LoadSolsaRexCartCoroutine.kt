/*
 * Loads a cart off the main thread and publishes the result to the cart live data, even when it is
 * null.
 */
package app.remission

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeViewModel

fun AddresseeDetailsStepThreeViewModel.loadSolsaRexCart(cartId: String) = viewModelScope.launch {
    val solsaRexCart = withContext(Dispatchers.IO) {
        fetchSolsaRexCart(cartId)
    }
    // Runs back on the scope's main dispatcher once withContext returns.
    _solsaRexCart.value = solsaRexCart
}
