/*
 * Handles clicks on the delivery-type screen by index: 0 finishes the host activity, and any other
 * index continues with the current selection. Continuing needs both the selected delivery id and
 * the selected type id. If either is null, the fragment finishes with an error. Otherwise the view
 * model updates the cart with both ids and the origin flow.
 */
package invoicing.delivery.type

import android.view.View
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeFragment

class InvoicingDeliveryClickListener(
    private val fragment: InvoicingDeliverySelectTypeFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (index) {
            // activity is null once detached, and the click then does nothing.
            0 -> fragment.activity?.finish()
            else -> {
                val deliveryType = fragment.selectedDeliveryType
                if (deliveryType == null) {
                    fragment.finishWithError()
                    return
                }

                val deliveryTypeId = fragment.selectedDeliveryTypeId
                if (deliveryTypeId == null) {
                    fragment.finishWithError()
                    return
                }

                fragment.viewModel.updateInvoicingDeliveryCart(
                    deliveryType, deliveryTypeId, fragment.originFlow
                )
            }
        }
    }
}
