/*
 * Loads a stored order cart by id on the IO dispatcher and publishes it to the view model's cart
 * state.
 */
package app.garvonex.stepTwo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoViewModel
import timber.log.Timber

internal suspend fun GarvoNexDataStepTwoViewModel.InitCartCoroutine(
    garvoNexOrderCartId: String,
) {
    Timber.apply {
        tag("RCS-PURCHASE-CART")
        d("-------get GarvoNexOrderCart----------")
    }
    val garvoNexOrderCart = withContext(Dispatchers.IO) {
        LoadCartCoroutine(garvoNexOrderCartId)
    }
    // A null result leaves the previous cart value in place.
    garvoNexOrderCart?.let {
        _garvoNexOrderCart.value = garvoNexOrderCart
    }
    // The loading flag is cleared whether or not a cart was found.
    _isDBLoading.value = false
}
