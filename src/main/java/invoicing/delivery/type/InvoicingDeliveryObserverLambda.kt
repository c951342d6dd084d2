/*
 * Reacts to the delivery-type view model's emissions by index. Indices 0 and 1 show or hide the
 * loading and initial-loading overlays. Index 2 stores the cart's ids on the fragment and enables
 * continue only when a type id is present. Index 3 navigates on true, and any other index finishes
 * with an error on true. The fields set at index 2 are the ones that index 3 and the click
 * listener later read back.
 */
package invoicing.delivery.type

import androidx.navigation.fragment.findNavController
import helpers.mutableShow
import helpers.stringBundleOf
import pe.quadeto.gestiona.common.DeliveryTypeEnum
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeFragment
import invoicing.deliveries.async.InvoicingViewIds

// Fragment observer selected by index.
class InvoicingDeliveryObserverLambda(
    private val fragment: InvoicingDeliverySelectTypeFragment,
    private val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val isLoading = p1 as Boolean
                fragment.binding.clLoading.mutableShow(isLoading)
                Unit
            }
            1 -> {
                val isInitLoading = p1 as Boolean
                fragment.binding.clInitLoading.mutableShow(isInitLoading)
                Unit
            }
            2 -> {
                val cart = p1 as InvoicingDeliveryCart
                // The cart's id goes into selectedDeliveryType and its deliveryTypeId into
                // selectedDeliveryTypeId; the navigation step passes the former and branches on
                // the latter.
                fragment.selectedDeliveryType = cart.id
                fragment.selectedDeliveryTypeId = cart.deliveryTypeId

                // A null type id disables continue and leaves the list's selection unchanged.
                fragment.selectedDeliveryTypeId?.let { selectedItem ->
                    fragment.rvGenericTypeAdapter.updateById(selectedItem)
                    fragment.binding.btnContinue.enable()
                } ?: fragment.binding.btnContinue.disable()
                Unit
            }
            3 -> {
                // A false value does nothing.
                if (p1 as Boolean) {
                    val deliveryId = fragment.selectedDeliveryType
                    if (deliveryId == null) {
                        fragment.finishWithError()
                        return Unit
                    }

                    val deliveryTypeId = fragment.selectedDeliveryTypeId
                    // The type id picks the destination. Now-delivery goes to product selection
                    // and scheduled delivery goes to the scheduled screen. Any other value, null
                    // included, leaves action null and finishes with an error.
                    val action = when {
                        deliveryTypeId == DeliveryTypeEnum.NOW_DELIVERY.id ->
                            InvoicingViewIds.action_invoicingDeliverySelectTypeFragment_to_invoicingDeliverySelectProductsFragment
                        deliveryTypeId == DeliveryTypeEnum.SCHEDULE_DELIVERY.id ->
                            InvoicingViewIds.action_invoicingDeliverySelectTypeFragment_to_invoicingDeliveryScheduledFragment
                        else -> null
                    }

                    action?.let {
                        // The destination receives the cart id under the key BUNDLE_DELIVERY_ID.
                        val bundle = stringBundleOf("BUNDLE_DELIVERY_ID", deliveryId)
                        val navController = fragment.findNavController()

                        navController.navigate(it, bundle, null)
                    } ?: fragment.finishWithError()
                }
                Unit
            }
            else -> {
                // A false flag is ignored; only true ends the screen with an error.
                if (p1 as Boolean) {
                    fragment.finishWithError()
                }
                Unit
            }
        }
    }
}
