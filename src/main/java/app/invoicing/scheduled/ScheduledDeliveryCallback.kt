/*
 * Handles the scheduled-delivery screen's events as one callback chosen by kind: 0 toggles the
 * loading view, 1 leaves the screen, 2 loads a saved cart into the form, 3 moves on to the
 * confirmation screen, and any other value opens the calendar dialog. The argument is untyped and
 * cast per kind, so a value of the wrong type throws ClassCastException. Fields set by kind 2
 * (origin flow, delivery type, date millis) are read later by kind 3 and by the dialog branch.
 */
package app.invoicing.scheduled

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.di.toBundle
import pe.quadeto.gestiona.common.dialog.CalendarDeliveryDialogFragment
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledFragment
import app.support2.setVisibilityFromBoolean
import invoicing.deliveries.async.InvoicingViewIds

fun ScheduledDeliveryCallback(fragment: InvoicingDeliveryScheduledFragment, kind: Int): (Any?) -> Unit = {
    when(kind) {
        0 -> (it as Boolean).setVisibilityFromBoolean(fragment.binding.progressBar)
        // Only true pops the back stack; false does nothing.
        1 -> if(it as Boolean) fragment.findNavController().popBackStack()
        2 -> {
            val invoicingDeliveryCart = it as InvoicingDeliveryCart
            fragment.originFlow = invoicingDeliveryCart.originFlow
            fragment.deliveryTypeId = invoicingDeliveryCart.deliveryTypeId
            val delivery = invoicingDeliveryCart.deliveryScheduled
            delivery?.let { deliveryScheduled ->
                fragment.infoText = deliveryScheduled.additionalInformation ?: ""
                // The date is applied only when it is non-blank and converts to milliseconds;
                // otherwise calendarMillis and dateText keep their earlier values, and the date
                // box below shows those.
                deliveryScheduled.dateOfDelivery?.let { date ->
                    if (!date.isBlank()) {
                        CalendarUtil.convertDateToMillisecondsV3(date)?.let { dateMilliSeconds ->
                            fragment.calendarMillis = dateMilliSeconds.toLong()
                            fragment.dateText = date
                        }
                    }
                }
                fragment.binding.infoBox.setText(fragment.infoText)
                fragment.binding.dateBox.setText(fragment.dateText)
            }
        }
        3 -> {
            val invoicingDelivery = it as InvoicingDelivery
            val bundle = Bundle()
            val clientName = invoicingDelivery.voucher?.client?.name
            val clientPhone = invoicingDelivery.voucher?.client?.phone
            bundle.putString("BUNDLE_DELIVERY_ID", invoicingDelivery.id)
            bundle.putString("BUNDLE_VOUCHER_CODE", invoicingDelivery.voucher?.code ?: "")
            bundle.putString("BUNDLE_CLIENT_NAME", clientName)
            bundle.putString("BUNDLE_CLIENT_PHONE", clientPhone)
            bundle.putString("BUNDLE_ORIGIN_FLOW", fragment.originFlow)
            // A missing delivery type is sent as -1, and a missing voucher code goes in as an
            // empty string, while client name and phone may be null.
            bundle.putInt("BUNDLE_DELIVERY_TYPE_ID", fragment.deliveryTypeId ?: -1)
            fragment.findNavController().navigate(InvoicingViewIds.action_invoicingDeliveryScheduledFragment_to_invoicingDeliveryConfirmCreationFragment, bundle, null)
        }
        else -> {
            val bundle = fragment.binding.dateBox.toBundle()
            bundle.putLong("BUNDLE_CALENDAR", fragment.calendarMillis)
            // Any dialog still tracked is dismissed first, so the fragment holds one calendar
            // dialog at a time.
            fragment.calendarDialog?.dismiss()
            fragment.calendarDialog = CalendarDeliveryDialogFragment().apply { arguments = bundle }
            fragment.calendarDialog?.show(
                fragment.parentFragmentManager,
                CalendarDeliveryDialogFragment::class.simpleName.toString()
            )
        }
    }
}
