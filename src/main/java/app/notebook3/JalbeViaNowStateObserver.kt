/*
 * Applies observed values to the delivery-now fragment, and the held index chooses what each value
 * means. Depending on the index, it toggles the loading overlay, pops the back stack, fills the
 * form from a loaded cart, opens the summary screen, shows or hides the date fields, or opens the
 * calendar dialog. The cart branch writes the fragment's place id, text fields and calendarMillis,
 * and the calendar branch reads calendarMillis back. Values set by one branch therefore feed the
 * others and the click validation.
 */
package app.notebook3

import androidx.lifecycle.Observer
import android.view.View
import androidx.navigation.fragment.findNavController
import app.di.BundleUtils
import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.dialog.CalendarDeliveryDialogFragment
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowFragment
import app.support2.CommonHelpers

class JalbeViaNowStateObserver(private val fragment: JalbeViaNowFragment, private val i: Int) : Function1<Any?, Unit>, Observer<Any?> {
    override fun invoke(p1: Any?) {
        when (i) {
            0 -> with(fragment) {
                // The nullable cast lets a null value reach the helper instead of throwing.
                CommonHelpers.setVisibilityFromBoolean(p1 as Boolean?, false, 0, null, binding.clLoading)
            }
            1 -> with(fragment) {
                if (p1 as Boolean) {
                    // Only true leaves the screen; false is ignored.
                    findNavController().popBackStack()
                }
            }
            2 -> {
                var p1 = p1 as JalbeViaCart

                with(fragment) {
                    // A cart with no place id falls back to the store place, and that resolved id
                    // drives everything below.
                    deliveryPlaceId = p1.deliveryPlaceId ?: DeliveryPlaceEnum.STORE.id

                    // The list selection and visible sections follow the resolved id, including
                    // the store fallback.
                    rvGenericTypeV3Adapter.updateById(deliveryPlaceId)
                    updateDeliveryPlaceVisibility(deliveryPlaceId)

                    // Construction fills all four texts, store keeps only the date and info, and
                    // any other id clears them all. Missing sub-objects or fields become empty
                    // strings.
                    when (deliveryPlaceId) {
                        DeliveryPlaceEnum.CONSTRUCTION.id -> {
                            txtAddressStorage = p1.deliveryConstruction?.deliveryAddress ?: ""
                            txtReferenceStorage = p1.deliveryConstruction?.reference ?: ""
                            txtDateStorage = p1.deliveryConstruction?.dateOfTheNextDelivery ?: ""
                            txtInfo = p1.deliveryConstruction?.additionalInformation ?: ""
                        }
                        DeliveryPlaceEnum.STORE.id -> {
                            txtAddressStorage = ""
                            txtReferenceStorage = ""
                            txtDateStorage = p1.deliveryStore?.dateOfTheNextDelivery ?: ""
                            txtInfo = p1.deliveryStore?.additionalInformation ?: ""
                        }
                        else -> {
                            txtAddressStorage = ""
                            txtReferenceStorage = ""
                            txtDateStorage = ""
                            txtInfo = ""
                        }
                    }

                    // calendarMillis changes only when the stored date is non-blank and converts.
                    // Otherwise it keeps its earlier value, for example one set by a calendar
                    // result.
                    if (txtDateStorage.isNotBlank()) {
                        CalendarUtil.convertDateToMillisecondsV3(txtDateStorage)?.let {
                            calendarMillis = it.toLong()
                        }
                    }

                    // The boxes are copied from the fields just assigned, so the cleared cases
                    // show empty boxes.
                    with(binding) {
                        cbgAddressDelivery.setText(txtAddressStorage)
                        cbgReference.setText(txtReferenceStorage)
                        cbgInfo.setText(txtInfo)
                        cbgDate.setText(txtDateStorage)
                    }
                }
            }
            3 -> with(fragment) {
                if (p1 as Boolean) {
                    // The cart id travels under BUNDLE_DELIVERY_ID. Without a cart id, true does
                    // nothing.
                    orderCartId?.let {
                        findNavController().navigate(R.id.action_jalbeViaNowFragment_to_jalbeViaSummaryFragment,
                            CommonHelpers.newStringBundle("BUNDLE_DELIVERY_ID", it), null)
                    }
                }
            }
            4 -> with(fragment) {
                // The flag is kept on the fragment because the click validation reads it to decide
                // whether a date is required.
                pendingRestore = p1 as Boolean
                with(binding) {
                    cbgDate.setVisibility(pendingRestore.toVisibility())
                    tvTitleDate.setVisibility(pendingRestore.toVisibility())
                }
            }
            else -> with(fragment) {
                p1 as View
                with(binding) {
                    val bundle1 = BundleUtils.toBundle(cbgDate)
                    // The dialog receives calendarMillis as its starting time, alongside whatever
                    // BundleUtils builds from the date box.
                    bundle1.putLong("BUNDLE_CALENDAR", calendarMillis)

                    // Any earlier dialog is dismissed before the reference is replaced, so
                    // repeated triggers leave only the newest dialog tracked and shown from here.
                    fragmentCalendar?.dismiss()
                    fragmentCalendar = CalendarDeliveryDialogFragment().apply { arguments = bundle1 }
                    fragmentCalendar?.show(parentFragmentManager, CalendarDeliveryDialogFragment::class.simpleName.toString())
                }
            }
        }
    }

    /** The observed value goes to invoke. */
    override fun onChanged(value: Any?) = invoke(value)
}
