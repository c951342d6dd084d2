/*
 * Routes a value from the scheduled-delivery screen to one of five behaviours picked by the kind
 * fixed at construction: toggling the loading view, navigating up, filling the form from a cart,
 * opening the confirm screen with delivery arguments, or showing the calendar dialog. Kinds share
 * state through the fragment: the cart branch stores originFlow, deliveryTypeId and
 * calendarMillis, which the confirm and calendar branches read later, so calling those first uses
 * whatever the fragment already held.
 */
package app.delivery

import android.os.Bundle
import app.di.BundleUtils
import app.delivery.res.JalbeViaViewIds
import pe.quadeto.gestiona.common.dialog.CalendarDeliveryDialogFragment
import pe.quadeto.gestiona.common.model.DeliveryScheduled
import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledFragment
import ui.layout.bindings.JalbeViaScheduledBinding
import tls.NavigationHelper
import views.ViewVisibility
import kotlin.jvm.internal.Lambda

/** Runs one of the scheduled-delivery screen callbacks, chosen by [kind]. */
class ScheduledFragmentActions(
    val fragment: JalbeViaScheduledFragment,
    val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null value reach the visibility helper instead of
                // throwing.
                val isLoading = p1 as Boolean?
                val binding = fragment.binding as JalbeViaScheduledBinding
                val loadView = binding.loadingView
                ViewVisibility.setVisibilityFromBoolean(isLoading, false, 1, null, loadView)
            }

            1 -> {
                // The non-null cast means a null here throws rather than being read as false.
                val navigateBack = p1 as Boolean
                if (navigateBack) {
                    val navController = NavigationHelper.findNavController(fragment)
                    navController.navigateUp()
                }
            }

            2 -> {
                val deliveryCart = p1 as JalbeViaCart
                fragment.also {
                    // These two fields are read later by kind 3 when it builds the confirm
                    // arguments.
                    it.originFlow = deliveryCart.originFlow
                    it.deliveryTypeId = deliveryCart.deliveryTypeId
                    val delivery: DeliveryScheduled? = deliveryCart.deliveryScheduled
                    if (delivery != null) {
                        // Missing additional information becomes an empty string, so the input is
                        // cleared rather than left with stale text.
                        it.infoText = delivery.additionalInformation ?: ""
                        // A null or blank date is skipped, and so is one the converter returns
                        // null for, leaving calendarMillis and dateText at their previous values.
                        delivery.dateOfDelivery?.takeIf { dateText -> dateText.isNotBlank() }
                            ?.let { dateText ->
                                val millisecs = CalendarUtil.convertDateToMillisecondsV3(dateText)
                                if (millisecs != null) {
                                    // The calendar branch later passes these millis to the dialog.
                                    it.calendarMillis = millisecs.toLong()
                                    it.dateText = dateText
                                }
                            }
                        // The inputs are only refilled when the cart carries a scheduled delivery.
                        val binding = fragment.binding as JalbeViaScheduledBinding
                        binding.additionalInfoInput.setText(it.infoText)
                        // This can show an older dateText when the cart's date was absent or did
                        // not convert.
                        binding.dateInput.setText(it.dateText)
                    }
                }
            }

            3 -> {
                val jalbeVia = p1 as JalbeVia
                Bundle().apply {
                    val clientName = jalbeVia.register?.client?.name
                    val clientPhone = jalbeVia.register?.client?.phone

                    putString("BUNDLE_DELIVERY_ID", jalbeVia.id)
                    // The register code falls back to an empty string, while the client name and
                    // phone may be stored as null.
                    putString("BUNDLE_REGISTER_CODE", jalbeVia.register?.code ?: "")
                    putString("BUNDLE_CLIENT_NAME", clientName)
                    putString("BUNDLE_CLIENT_PHONE", clientPhone)
                    putString("BUNDLE_ORIGIN_FLOW", fragment.originFlow)
                    // -1 stands in for a null deliveryTypeId, for example when no cart has been
                    // received yet.
                    putInt("BUNDLE_DELIVERY_TYPE_ID", fragment.deliveryTypeId ?: -1)

                    // Inside apply, this is the bundle just filled, so it goes out as the
                    // navigation arguments.
                    NavigationHelper.findNavController(fragment)
                        .navigate(
                            resId = JalbeViaViewIds.action_jalbeViaScheduledFragment_to_jalbeViaConfirmFragment,
                            args = this,
                            navOptions = null
                        )
                }
            }

            else -> {
                // Every kind other than 0 to 3 lands here, and the incoming value is ignored.
                val binding = fragment.binding as JalbeViaScheduledBinding
                val bundle = BundleUtils.toBundle(binding.dateInput).also {
                    // Hands the dialog the millis stored by kind 2.
                    it.putLong("BUNDLE_CALENDAR", fragment.calendarMillis)
                }
                // Dismissing the previous dialog before the reference is replaced keeps it from
                // staying on screen with nothing left pointing to it.
                fragment.calendarDialog?.dismiss()
                fragment.calendarDialog = CalendarDeliveryDialogFragment().also {
                    it.arguments = bundle
                }
                // The dialog's simple class name serves as its fragment-manager tag.
                fragment.calendarDialog?.show(
                    fragment.parentFragmentManager,
                    CalendarDeliveryDialogFragment::class.simpleName.toString()
                )
            }
        }
    }
}
