/*
 * Runs the same place-selection steps as saveDeliveryPlaceBack, but loads through loadCartById and
 * persists through updateCartTransaction, then raises _isContinue to move the flow forward. Any
 * throw happens before the update call, so neither the flag nor the loading state changes on
 * failure.
 */
package app.ui.delivery

import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.DeliveryConstruction
import pe.quadeto.gestiona.common.model.DeliveryStore
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel

suspend fun InvoicingDeliveryNowViewModel.saveDeliveryPlaceContinue(
    cartId: String, placeId: Int, construction: DeliveryConstruction?, store: DeliveryStore?
) {
    val cart = withContextIO { loadCartById(cartId) }
        ?: throw FailureDataNullError("¡Ocurrió un error!")

    cart.deliveryPlaceId = placeId

    // For example, a placeId equal to STORE.id stores the store alias and store; any id other than
    // the two enum ids throws FailureNone.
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

    // _isContinue is set only after this call returns without throwing.
    withContextIO { updateCartTransaction(cart) }
    _isContinue.value = true

    stopLoading()
    _isDBLoading.value = false
}
