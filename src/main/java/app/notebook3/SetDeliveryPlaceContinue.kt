/*
 * Applies the same delivery-place update as the back-stack path, but loads through
 * fetchCartForContinue and saves through updateCartTransaction. On success it raises the continue
 * flag. A null cart throws FailureDataNullError, and an unknown place id throws FailureNone.
 */
package app.notebook3

import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.DeliveryConstruction
import pe.quadeto.gestiona.common.model.DeliveryStore
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowViewModel

// ------------------------- Continue -------------------------

suspend fun JalbeViaNowViewModel.setDeliveryPlaceContinue(
    jalbeViaCartId: String,
    deliveryPlaceId: Int,
    deliveryConstruction: DeliveryConstruction?,
    deliveryStore: DeliveryStore?
) {
    val cart = withContextIO { fetchCartForContinue(jalbeViaCartId) }
        ?: throw FailureDataNullError("¡Ocurrió un error!")

    cart.deliveryPlaceId = deliveryPlaceId
    when (deliveryPlaceId) {
        DeliveryPlaceEnum.CONSTRUCTION.id -> {
            cart.deliveryPlaceName = DeliveryPlaceEnum.CONSTRUCTION.alias
            cart.deliveryConstruction = deliveryConstruction
        }
        DeliveryPlaceEnum.STORE.id -> {
            cart.deliveryPlaceName = DeliveryPlaceEnum.STORE.alias
            cart.deliveryStore = deliveryStore
        }
        else -> throw FailureNone("¡Ha ocurrido un error!")
    }

    // This runs only after the when above accepts the id, so an unsupported place never reaches
    // the save.
    withContextIO { updateCartTransaction(cart) }
    // The continue flag is raised only after the save returns, so observers never see it for an
    // unsaved cart.
    _isContinue.value = true
    stopLoading()
    _isDBLoading.value = false
}
