/*
 * Turns observed values into actions on the summary fragment. It shows or hides the loading
 * overlay, navigates to the confirmation screen with the delivery's details, stores the cart's
 * origin flow and delivery type, refreshes the list adapter, or pops back. Kind 2 writes
 * pendingInvoicingDeliveryCartId and resultCode on the fragment, and kind 1 reads them into its
 * bundle. The cart must therefore be observed before the delivery, or those keys carry whatever
 * the fragment held before.
 */
package app.invoicing.summary

import android.os.Bundle
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryFragment
import androidx.navigation.fragment.findNavController
import app.support2.setVisibilityFromBoolean

// One class serves several observers of the fragment; kind selects which one
class InvoicingDeliverySummaryHandler(
    private val fragment: InvoicingDeliverySummaryFragment,
    private val kind: Int
) : (Any?) -> Any {
    override operator fun invoke(newValue: Any?): Any {
        when (kind) {
            0 -> {
                // This is a nullable cast, so null is passed on as is; any other non-Boolean type
                // throws.
                val show = newValue as Boolean?
                setVisibilityFromBoolean(show, view = fragment.binding.clLoading)
            }
            1 -> {
                // This is a non-null cast, so a null delivery throws here before any navigation.
                val invoicingDelivery = newValue as InvoicingDelivery
                val bundle = Bundle().apply {
                    val clientName = invoicingDelivery.voucher?.client?.name
                    val clientPhone = invoicingDelivery.voucher?.client?.phone
                    putString(
                            "BUNDLE_DELIVERY_ID",
                            invoicingDelivery.id
                    )
                    putString(
                            "BUNDLE_VOUCHER_CODE",
                            invoicingDelivery.voucher?.code ?: ""
                    )
                    putString(
                            "BUNDLE_CLIENT_NAME",
                            clientName
                    )
                    putString(
                            "BUNDLE_CLIENT_PHONE",
                            clientPhone
                    )
                    putString("BUNDLE_ORIGIN_FLOW", fragment.pendingInvoicingDeliveryCartId)
                    // When no delivery type was stored, -1 is sent; for example, resultCode null
                    // gives BUNDLE_DELIVERY_TYPE_ID = -1.
                    putInt("BUNDLE_DELIVERY_TYPE_ID", fragment.resultCode ?: -1)
                }
                fragment.findNavController().navigate(
                    R.id.action_invoicingDeliveryConfirmTypeFragment_to_invoicingDeliveryConfirmCreationFragment,
                    bundle,
                    null
                )
            }
            2 -> {
                val invoicingDeliveryCart = newValue as InvoicingDeliveryCart
                // These values are read later by kind 1 when it builds the confirmation bundle.
                fragment.pendingInvoicingDeliveryCartId = invoicingDeliveryCart.originFlow
                fragment.resultCode = invoicingDeliveryCart.deliveryTypeId
            }
            3 -> {
                // The element types are not checked here, so a non-list value throws.
                val notificationItems = newValue as List<Any>
                val adapter = fragment.rvSummaryInvoicingDeliveryAdapter
                // The values are copied into a new mutable list, the old list is emptied, and the
                // copy takes its place; notifyDataSetChanged then redraws every row.
                val items = notificationItems.toMutableList()
                adapter.items.clear()
                adapter.items = items
                adapter.notifyDataSetChanged()
            }
            else -> fragment.findNavController().popBackStack()
        }
        // Every kind returns Unit.
        return Unit
    }
}
