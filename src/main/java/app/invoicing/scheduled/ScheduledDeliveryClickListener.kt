/*
 * Handles the scheduled-delivery screen's button clicks by kind. Kind 0 saves the delivery
 * straight away with no form check; any other kind validates the date first, then creates the
 * delivery, passing whether the device is connected.
 */
package app.invoicing.scheduled

import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledFragment

fun ScheduledDeliveryClickListener(fragment: InvoicingDeliveryScheduledFragment, kind: Int): (View) -> Unit = listener@{
    when(kind) {
        0 -> fragment.jalbeViaOrderCartId?.let { fragment.viewModel.saveDeliveryScheduled(it, fragment.buildDeliveryScheduled()) }
        else -> {
            val errors = fragment.errorBoxes
            errors.clear()
            fragment.binding.dateBox.resetBox()
            fragment.binding.infoBox.resetBox()
            val day = fragment.binding.dateBox.getText()?.toString()?.trim()
            // A blank or missing date records a date-box error, updating the message of an entry
            // with the same id or adding a new one, then shows the errors and stops, so nothing is
            // sent.
            if (day.isNullOrBlank()) {
                val idInput = fragment.binding.dateBox.getId()
                val msgError = fragment.getResources().getString(R.string.txt_select_day)
                val findBox = errors.find { it.id == idInput }
                if(findBox != null) {
                    findBox.message = msgError
                }else {
                    errors.add(ErrorBox(idInput, msgError))
                }
                fragment.showErrorBoxes()
                return@listener
            }
            // Nothing is sent when jalbeViaOrderCartId is null.
            fragment.jalbeViaOrderCartId?.let { fragment.viewModel.createInvoicingDeliveryAndVerifyConnection(
                DeviceUtil.isConnected(fragment.requireContext()),
                it,
                fragment.buildDeliveryScheduled()
            ) }
        }
    }
}
