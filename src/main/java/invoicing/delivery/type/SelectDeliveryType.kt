/*
 * Applies the chosen delivery type to the stored cart and signals that the flow can continue.
 */
package invoicing.delivery.type

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel

fun InvoicingDeliverySelectTypeViewModel.selectDeliveryType(cartId: String, typeId: Int, originFlow: String?) {
    viewModelScope.launch {
        withContextIO { getDeliveryCartById(cartId) as InvoicingDeliveryCart? }?.apply {
            // The cart is rewritten only when the type is unset, differs or the origin flow
            // changed. For example, stored type 2 with typeId 2 and the same origin skips the
            // write, while typeId 3 clears place, construction, schedule and store.
            if (deliveryTypeId == null || typeId != deliveryTypeId || originFlow != this.originFlow) {
                this.originFlow = originFlow
                this.deliveryTypeId = typeId
                deliveryPlaceId = null
                deliveryPlaceName = null
                deliveryConstruction = null
                deliveryScheduled = null
                deliveryStore = null
                withContextIO { updateDeliveryCart(this@apply) }
            }
            _isContinueDelivery.value = true
        }
        // Runs whether or not a cart was found; without a cart the continue flag is never set.
        stopLoading()
    }
}
