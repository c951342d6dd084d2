/*
 * Serves one of the delivery-now fragment's view-model observers or click handlers, chosen by the
 * action index. The behaviours are the loading overlay, navigating up, filling the form from a
 * loaded cart, opening the confirm-type screen, showing the date fields, and opening the calendar
 * dialog. State passes through fragment fields such as deliveryPlaceId, calendarMillis and
 * hasPendingState. NowFragmentClickListener and NowFragmentBundleCallback also read or write these
 * fields.
 */
package app.ui.delivery

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import bundles.ComponentBoxBundles
import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.dialog.CalendarDeliveryDialogFragment
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowFragment

// action selects which of the fragment's observers or click handlers this instance serves.
class NowFragmentObserver(private val fragment: InvoicingDeliveryNowFragment, private val action: Int) :
    (Any?) -> Unit {

    override fun invoke(firstValue: Any?) {
        when(action){
            0 -> {
                // A nullable Boolean is accepted here and passed to toVisibility as it is.
                val shouldRun = firstValue as Boolean?
                fragment.binding.clLoading.setVisibility(shouldRun.toVisibility())
            }

            1 -> {
                val shouldRun = firstValue as Boolean
                if(shouldRun){
                    fragment.findNavController().navigateUp()
                }
            }

            2 -> {
                val cart = firstValue as InvoicingDeliveryCart
                // A cart with no place ID falls back to the store ID, so the form always has a
                // place selected.
                val newDeliveryPlaceId = cart.deliveryPlaceId ?: DeliveryPlaceEnum.STORE.id
                fragment.deliveryPlaceId = newDeliveryPlaceId

                // The list selection and the place-dependent visibility follow the new place
                // before the texts are filled in.
                fragment.rvGenericTypeV3Adapter.updateById(newDeliveryPlaceId)
                fragment.updateDeliveryPlaceVisibility(fragment.deliveryPlaceId)

                // Construction fills all four texts from deliveryConstruction. Store leaves
                // address and reference empty. Any other place clears all four, and every null
                // field becomes an empty string.
                if(fragment.deliveryPlaceId == DeliveryPlaceEnum.CONSTRUCTION.id){
                    fragment.addressText = cart.deliveryConstruction?.deliveryAddress ?: ""
                    fragment.referenceText = cart.deliveryConstruction?.reference ?: ""
                    fragment.dateText = cart.deliveryConstruction?.dateOfTheNextDelivery ?: ""
                    fragment.infoText = cart.deliveryConstruction?.additionalInformation ?: ""
                } else if(fragment.deliveryPlaceId == DeliveryPlaceEnum.STORE.id) {
                    fragment.addressText = ""
                    fragment.referenceText = ""
                    fragment.dateText = cart.deliveryStore?.dateOfTheNextDelivery ?: ""
                    fragment.infoText = cart.deliveryStore?.additionalInformation ?: ""
                } else {
                    fragment.addressText = ""
                    fragment.referenceText = ""
                    fragment.dateText = ""
                    fragment.infoText = ""
                }

                // A blank date leaves calendarMillis unchanged, and so does a date that the
                // converter turns into null. Only a date that converts successfully replaces it.
                if(!fragment.dateText.isBlank()){
                    fragment.calendarMillis = CalendarUtil.convertDateToMillisecondsV3(
                        fragment.dateText
                    )?.toLong() ?: fragment.calendarMillis
                }

                // Every branch above sets all four texts, so writing every box here also clears
                // values left from an earlier cart.
                with(fragment.binding){
                    cbgAddressDelivery.setText(fragment.addressText)
                    cbgReference.setText(fragment.referenceText)
                    cbgInfo.setText(fragment.infoText)
                    cbgDate.setText(fragment.dateText)
                }
            }

            3 -> {
                val load = firstValue as Boolean
                if(load){
                    val deliveryId = fragment.jalbeViaOrderCartId
                    // Moving on needs a cart ID, which travels as BUNDLE_DELIVERY_ID; without one,
                    // a true value does nothing.
                    if(!(deliveryId == null)){
                        val bundle: Bundle = bundleOf("BUNDLE_DELIVERY_ID" to deliveryId)
                        fragment.findNavController().navigate(
                            R.id.action_invoicingDeliveryNowFragment_to_invoicingDeliveryConfirmTypeFragment,
                            bundle,
                            null
                        )
                    }
                }
            }
            4 -> {
                val visible = firstValue as Boolean
                // hasPendingState is what makes the date mandatory in NowFragmentClickListener, so
                // it stays in step with whether the date box and its title are shown.
                fragment.hasPendingState = visible
                fragment.binding.cbgDate.setVisibility(visible.toVisibility())

                with(fragment.binding.tvTitleDate){
                    setVisibility(visible.toVisibility())
                }
            }

            else -> {
                val view = firstValue as View

                // The dialog's arguments are the date box's bundle plus the current calendarMillis
                // under BUNDLE_CALENDAR.
                val bundle = ComponentBoxBundles.createBundle(fragment.binding.cbgDate)
                with(bundle){
                    putLong("BUNDLE_CALENDAR", fragment.calendarMillis)
                }
                // Any dialog still held is dismissed before a new one replaces it, so the fragment
                // keeps a reference to only the latest.
                fragment.calendarDialog?.dismiss()
                fragment.calendarDialog = CalendarDeliveryDialogFragment()
                fragment.calendarDialog?.arguments = bundle
                fragment.calendarDialog?.show(
                    fragment.parentFragmentManager,
                    CalendarDeliveryDialogFragment::class.simpleName.toString()
                )
            }
        }
    }
}
