/*
 * Handles taps on the delivery-now fragment. One path repeats the backup of the current delivery
 * for the current place. The other validates the address and date boxes and, only if both checks
 * pass, asks the view model to save the delivery in the form that matches the place. Errors are
 * gathered in the fragment's errorBoxes and shown together after every check has run.
 */
package app.ui.delivery

import android.view.View
import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowFragment

// action 0 retries the backup of the current delivery; any other value validates and saves it.
class NowFragmentClickListener(private val fragment: InvoicingDeliveryNowFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            when (action) {
                0 -> {
                    // When no cart ID is set, the tap does nothing.
                    val deliveryId = jalbeViaOrderCartId
                    if (deliveryId != null) {
                        backupDeliveryByPlace(deliveryPlaceId, deliveryId)
                    }
                }
                else -> {
                    // Clearing errorBoxes and resetting the boxes first keeps errors from an
                    // earlier tap from showing again.
                    errorBoxes.clear()
                    resetBoxes()
                    // Null text and text that is blank after trimming are both treated as empty in
                    // the checks below.
                    val address = binding.cbgAddressDelivery.text?.toString()?.trim()
                    val dateOfNextDelivery = binding.cbgDate.text?.toString()?.trim()
                    var hasErrors = false
                    // The address is required only for construction; a store delivery passes with
                    // an empty address.
                    if (
                        deliveryPlaceId == DeliveryPlaceEnum.CONSTRUCTION.id &&
                        (address == null || address.isBlank())
                    ) {
                        hasErrors = true
                        setErrorMessage(
                            id = binding.cbgAddressDelivery.id,
                            errorText = resources.getString(R.string.txt_enter_the_delivery_address)
                        )
                    }
                    // The date is required only while hasPendingState is true; NowFragmentObserver
                    // sets that flag together with the date box's visibility.
                    if (
                        hasPendingState &&
                        (dateOfNextDelivery == null || dateOfNextDelivery.isBlank())
                    ) {
                        hasErrors = true
                        setErrorMessage(
                            id = binding.cbgDate.id,
                            errorText = resources.getString(R.string.txt_select_day)
                        )
                    }
                    // Both checks run before this decision, so a construction delivery with a
                    // blank address and a blank date marks both boxes at once.
                    if (!hasErrors) {
                        // The ID is read once into a local so that the null check still holds for
                        // the save calls below.
                        val currentJalbeViaOrderCartId = jalbeViaOrderCartId
                        if (currentJalbeViaOrderCartId != null) {
                            // Construction saves pass getConstructionDelivery and store saves pass
                            // getStoreDelivery. Any other place ID saves nothing and shows no
                            // error.
                            if (deliveryPlaceId == DeliveryPlaceEnum.CONSTRUCTION.id) {
                                getViewModel().saveDelivery(
                                    invoicingDeliveryId = currentJalbeViaOrderCartId,
                                    deliveryPlaceId = deliveryPlaceId,
                                    deliveryConstruction = getConstructionDelivery()
                                )
                            } else if (deliveryPlaceId == DeliveryPlaceEnum.STORE.id) {
                                getViewModel().saveDelivery(
                                    invoicingDeliveryId = currentJalbeViaOrderCartId,
                                    deliveryPlaceId = deliveryPlaceId,
                                    deliveryStore = getStoreDelivery()
                                )
                            }
                        }
                    } else {
                        // Shows the errors collected by setErrorMessage above.
                        showErrorMessages()
                    }
                }
            }
        }
    }
}
