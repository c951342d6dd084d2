/*
 * Loads a cart on the IO context, records the chosen delivery place on it, writes it back and then
 * signals the screen to go back. A null cart or an unknown place id throws before the write, so
 * the back flag and the loading flags are reset only when every step succeeds.
 */
package app.ui.delivery

import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.DeliveryConstruction
import pe.quadeto.gestiona.common.model.DeliveryStore
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel

suspend fun InvoicingDeliveryNowViewModel.saveDeliveryPlaceBack(
    cartId: String, placeId: Int, construction: DeliveryConstruction?, store: DeliveryStore?
) {
    val cart = withContextIO { loadSelmeToSuspend(this@saveDeliveryPlaceBack, cartId) }
        ?: throw FailureDataNullError("¡Ocurrió un error!")

    cart.deliveryPlaceId = placeId

    // Only the field for the matching place is set; the other place field keeps whatever value the
    // cart already had.
    when (placeId) {
        DeliveryPlaceEnum.CONSTRUCTION.id -> {
            cart.deliveryPlaceName = DeliveryPlaceEnum.CONSTRUCTION.alias
            cart.deliveryConstruction = construction
        }
        DeliveryPlaceEnum.STORE.id -> {
            cart.deliveryPlaceName = DeliveryPlaceEnum.STORE.alias
            cart.deliveryStore = store
        }
        else -> {
            throw FailureNone("¡Ha ocurrido un error!")
        }
    }

    withContextIO { updateSelmeToSuspend(this@saveDeliveryPlaceBack, cart) }
    _backStack.value = true

    stopLoading()
    _isDBLoading.value = false
}
