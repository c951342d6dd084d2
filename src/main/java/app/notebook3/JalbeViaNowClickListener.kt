/*
 * Handles button clicks for the delivery-now fragment, and the held kind picks the action. The
 * validating path clears the fragment's error state, then checks the trimmed address and date
 * against the current place and the pendingRestore flag. After that it either asks the view model
 * to save the delivery or shows the collected errors. Both paths need orderCartId to act.
 */
package app.notebook3

import android.view.View
import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowFragment

/**
 * Kind 0 backs up the delivery for the current place; any other kind validates the form and saves it.
 */
class JalbeViaNowClickListener(private val fragment: JalbeViaNowFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(l: View?) {
        when (kind) {
            0 -> with(fragment) {
                // Without a cart id the click does nothing.
                orderCartId?.let {
                    backupDelivery(deliveryPlaceId, it)
                }
            }
            else -> with(fragment) {
                // The error state is emptied and reset before validating, so each click checks the
                // form again from the start.
                errorBoxes.clear()
                resetErrorBoxes()
                // Null text stays null. Otherwise surrounding whitespace is trimmed, so "  "
                // becomes "" and counts as blank in the checks below.
                val address: String? = binding.cbgAddressDelivery.text?.toString()?.let {
                    it.trim().toString()
                }
                val date: String? = binding.cbgDate.text?.toString()?.let {
                    it.trim().toString()
                }

                // The address is required only for construction; a store delivery with an empty
                // address passes.
                val haveError1 = deliveryPlaceId == DeliveryPlaceEnum.CONSTRUCTION.id && address.isNullOrBlank()

                if (haveError1) {
                    setErrorBoxMessage(
                        binding.cbgAddressDelivery.id,
                        resources.getString(R.string.txt_enter_the_delivery_address)
                    )
                }

                // The date is required only while pendingRestore is true, a flag set from the
                // observed date-visibility value.
                val haveError2 = pendingRestore && date.isNullOrBlank()

                if (haveError2) {
                    setErrorBoxMessage(
                        binding.cbgDate.id,
                        resources.getString(R.string.txt_select_day)
                    )
                }

                // Both checks run before this decision, so the address and date boxes can both be
                // flagged on one click.
                val haveErrors = haveError1 || haveError2
                if (haveErrors.not()) {
                    val cartId = orderCartId
                    // Valid input with no cart id saves nothing and shows no error.
                    if (cartId != null) {
                        // Construction data goes in the third argument; store data goes in the
                        // fourth, with null as the third. Any other place id saves nothing.
                        when (deliveryPlaceId) {
                            DeliveryPlaceEnum.CONSTRUCTION.id ->
                                viewModel.saveDelivery(cartId, deliveryPlaceId, buildConstructionDelivery())
                            DeliveryPlaceEnum.STORE.id ->
                                viewModel.saveDelivery(cartId, deliveryPlaceId, null, buildStoreDelivery())
                        }
                    }
                } else {
                    showErrorBoxes()
                }
            }
        }
    }
}
