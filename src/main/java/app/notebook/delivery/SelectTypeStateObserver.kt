/*
 * Observer callback for the select-type fragment that routes an untyped emitted value to one of
 * five handlers, picked by a code fixed at construction. The handlers toggle loading overlays,
 * copy a cart's ids into the fragment while syncing the adapter and Continue button, or navigate
 * onward when signalled. The cart handler sets the fragment's jalbeViaId and deliveryTypeId, which
 * navigation later reads. If they are still null when navigation is signalled, the fragment
 * finishes with an error.
 */
package app.notebook.delivery

import androidx.navigation.fragment.findNavController
import app.delivery.res.JalbeViaViewIds
import app.support2.newStringBundle
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.DeliveryTypeEnum
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeFragment
import ui.layout.bindings.JalbeViaTypeBinding

/**
 * The code picks the handler and fixes the expected type of p1. Codes 0 and 1 take Boolean?, 2
 * takes JalbeViaCart, and 3 and above take a non-null Boolean; a null there throws.
 */
class SelectTypeStateObserver(private val jalbeViaSelectTypeFragment: JalbeViaSelectTypeFragment, private val selectTypeStateObserverName:Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {

        fun continueCart(){
            (p1 as JalbeViaCart).let {
                jalbeViaSelectTypeFragment.jalbeViaId = it.id
                jalbeViaSelectTypeFragment.deliveryTypeId = it.deliveryTypeId
                // A cart with a delivery type selects that entry in the adapter and enables
                // Continue. With no delivery type, Continue is disabled.
                jalbeViaSelectTypeFragment.deliveryTypeId?.let { deliveryTypeId ->
                    jalbeViaSelectTypeFragment.rvGenericTypeAdapter.updateById(deliveryTypeId)
                    (jalbeViaSelectTypeFragment.binding as JalbeViaTypeBinding).btnContinue.enable()
                } ?: run {
                    (jalbeViaSelectTypeFragment.binding as JalbeViaTypeBinding).btnContinue.disable()
                }
            }
        }

        fun createNewCart(){
            (jalbeViaSelectTypeFragment.binding as JalbeViaTypeBinding).clLoading.setVisibilityFromBoolean(p1 as Boolean?)
        }

        fun handleLoading() {
            (jalbeViaSelectTypeFragment.binding as JalbeViaTypeBinding).clInitLoading.setVisibilityFromBoolean(
                p1 as Boolean?
            )
        }

        // Only true finishes with an error result; false does nothing.
        fun showProblemWithNewCart() {
            (p1 as Boolean).let {
                if (it) {
                    jalbeViaSelectTypeFragment.finishWithErrorResult()
                }
            }
        }

        fun goNext() {
            (p1 as Boolean).let   {
                if (it) {
                    // False is ignored. On true, the scheduled delivery type goes to the scheduled
                    // screen and the now type goes to product selection. Any other deliveryTypeId,
                    // including null, finishes with an error, as does a null jalbeViaId.
                    jalbeViaSelectTypeFragment.jalbeViaId?.let { jalbeViaId ->
                        val idNavigation =
                            when (jalbeViaSelectTypeFragment.deliveryTypeId) {
                                DeliveryTypeEnum.SCHEDULE_DELIVERY.id -> JalbeViaViewIds.action_jalbeViaSelectTypeFragment_to_jalbeViaScheduledFragment
                                DeliveryTypeEnum.NOW_DELIVERY.id -> JalbeViaViewIds.action_jalbeViaSelectTypeFragment_to_jalbeViaSelectProductsFragment
                                else -> null
                            }
                        if (idNavigation != null) {
                            // Passes the cart id under the key BUNDLE_DELIVERY_ID, with no
                            // navigation options.
                            jalbeViaSelectTypeFragment.findNavController().navigate(
                                idNavigation,
                                newStringBundle("BUNDLE_DELIVERY_ID", jalbeViaId),
                                null
                            )
                        } else {
                            jalbeViaSelectTypeFragment.finishWithErrorResult()
                        }
                    } ?: jalbeViaSelectTypeFragment.finishWithErrorResult()
                }
            }
        }

        // Any code outside 0 to 3, negative ones included, falls to the error handler, which needs
        // a non-null Boolean.
        when(selectTypeStateObserverName){
            0 -> createNewCart()
            1 -> handleLoading()
            2 -> continueCart()
            3 -> goNext()
            else -> showProblemWithNewCart()
        }
    }
}
