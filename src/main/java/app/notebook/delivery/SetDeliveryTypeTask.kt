/*
 * Applies a chosen delivery type and origin flow to the cart with id sourceId, reading and saving
 * it inside withContextIO. If no type was set yet, or the type or origin flow differs, the place,
 * construction, schedule and store choices are cleared before the cart is saved.
 */
package app.notebook.delivery

import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel

class SetDeliveryTypeTask(
    private val model: JalbeViaSelectTypeViewModel,
    private val sourceId: String,
    private val deliveryTypeId: Int,
    private val originFlow: String?,
) {

    suspend fun run() {
        val cart = withContextIO {
            getJalbeViaCartByIdCoroutine(model, sourceId)
        }
        cart?.let {
            // Example: the cart has type 2 and the same origin flow, and type 2 is chosen again;
            // nothing is written, but continuing is still allowed below.
            if (it.deliveryTypeId == null || deliveryTypeId != it.deliveryTypeId || originFlow != it.originFlow) {
                it.originFlow = originFlow
                it.deliveryTypeId = deliveryTypeId
                it.deliveryPlaceId = null
                it.deliveryPlaceName = null
                it.deliveryConstruction = null
                it.deliveryScheduled = null
                it.deliveryStore = null
                withContextIO {
                    updateJalbeViaCartCoroutine(model, it)
                }
            }
            model._isContinueDelivery.value = true
        }
        // Loading stops in every case, including when no cart was found and _isContinueDelivery is
        // left unchanged.
        model.stopLoading()
    }

}
