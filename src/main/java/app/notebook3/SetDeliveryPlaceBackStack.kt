/*
 * Sets a cart's delivery place for the back-stack path. It loads the cart on the IO context, fills
 * in the place name and the matching detail, and saves it. Only then does it raise the back-stack
 * flag and clear loading. Any id other than construction or store throws before saving.
 */
package app.notebook3

import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.DeliveryConstruction
import pe.quadeto.gestiona.common.model.DeliveryStore
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel

// ------------------------- BackStack -------------------------
suspend fun JalbeViaNowViewModel.setDeliveryPlaceBackStack(
    jalbeViaCartId: String,
    deliveryPlaceId: Int,
    deliveryConstruction: DeliveryConstruction?,
    deliveryStore: DeliveryStore?
) {
    val cart = withContextIO { GetJalbeViaCartCoroutine(this@setDeliveryPlaceBackStack, jalbeViaCartId)(this) }
        ?: throw FailureDataNullError("¡Ocurrió un error!")

    // The id is written before it is checked, so an unknown id still alters the loaded cart
    // object, though it is never saved.
    cart.deliveryPlaceId = deliveryPlaceId
    when (deliveryPlaceId) {
        DeliveryPlaceEnum.CONSTRUCTION.id -> {
            cart.deliveryPlaceName = DeliveryPlaceEnum.CONSTRUCTION.alias
            // Only the chosen place's detail is set; the other detail field keeps whatever the
            // loaded cart already held.
            cart.deliveryConstruction = deliveryConstruction
        }
        DeliveryPlaceEnum.STORE.id -> {
            cart.deliveryPlaceName = DeliveryPlaceEnum.STORE.alias
            cart.deliveryStore = deliveryStore
        }
        else -> throw FailureNone("¡Ha ocurrido un error!")
    }

    withContextIO { UpdateJalbeViaCartCoroutine(this@setDeliveryPlaceBackStack, cart)(this) }
    _backStack.value = true
    stopLoading()
    _isDBLoading.value = false
}
