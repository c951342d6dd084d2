package app.hilt.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import box.BoxBundles
import pe.quadeto.gestiona.common.dialog.CalendarLimitFromADayDialogFragment
import pe.quadeto.gestiona.common.ktx.getPositionByIdSelected
import pe.quadeto.gestiona.common.ktx.toFormatText
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.navigateToActivityWithTransition
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_remission_guides.R
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoFragment

/**
 * Callback whose action depends on caseIndex; any index other than 0 to 6 saves transfer data,
 * exactly as case 4 does.
 */
class StepTwoActionHandler(
    val fragment: AddresseeDetailsStepTwoFragment,
    val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // A null argument returns early; a value that is not a TransferData throws
                // ClassCastException.
                val data = p1 as TransferData?
                data ?: return
                // Falls back to the current Lima date when no valid transfer date is stored
                data.transferDate?.let { date ->
                    val transferDate =
                        CalendarUtil.convertDateToMillisecondsV2(date)?.toLong()
                            ?: CalendarUtil.getCalendarLima().timeInMillis
                    fragment.transferDateMillis = transferDate
                } ?: {
                    fragment.transferDateMillis =
                        CalendarUtil.getCalendarLima().timeInMillis
                }()
                // Set after transferDateMillis is assigned in either branch, so the field always
                // shows the date just chosen.
                fragment.binding.boxView.setText(
                    CalendarUtil.convertMillisecondsToDateV6(fragment.transferDateMillis) ?: ""
                )

                // Each field below changes only when the stored value is non-null; null values
                // keep what the fragment already holds.
                data.startPointUbigeo?.let { startUbigeo ->
                    fragment.originUbigeo = startUbigeo
                    fragment.binding.boxView5.setText(
                        fragment.originUbigeo?.toFormatText() ?: ""
                    )
                }
                data.startPointDirection?.let { startDirection ->
                    fragment.startAddress = startDirection
                    fragment.binding.boxView4.setText(fragment.startAddress)
                }
                data.endPointUbigeo?.let { endUbigeo ->
                    fragment.destinationUbigeo = endUbigeo
                    fragment.binding.boxView3.setText(
                        fragment.destinationUbigeo?.toFormatText() ?: ""
                    )
                }
                data.endPointDirection?.let { endDirection ->
                    fragment.endAddress = endDirection
                    fragment.binding.boxView2.setText(fragment.endAddress)
                }
                data.transferReasonId?.let { reasonId ->
                    fragment.selectedReasonId = reasonId.toInt()
                    // If no reason matches the stored id, the field shows empty text.
                    val reasonIndex = getPositionByIdSelected(
                        fragment.transferReasons,
                        fragment.selectedReasonId
                    )?.toInt()
                    fragment.binding.boxView6.setText(
                        reasonIndex?.let { fragment.transferReasons[it].name } ?: ""
                    )
                }
            }

            1 -> {
                // A null or non-Boolean argument throws here.
                val p = p1 as Boolean
                if (p) {
                    val bundle = Bundle().apply {
                        putString(
                            "BUNDLE_REMISSION_GUIDE_ID",
                            fragment.solsaRexCartId
                        )
                    }
                    // The cart id travels with the navigation so step three works on the same
                    // cart.
                    fragment.findNavController().navigate(
                        R.id.action_addresseDetailsStepTwoFragment_to_addresseDetailsStepThreeFragment,
                        bundle,
                        null
                    )
                }
            }

            2 -> {
                val p = p1 as Boolean
                if (p) {
                    val bundle = Bundle().apply {
                        putString(
                            "BUNDLE_REMISSION_GUIDE_ID",
                            fragment.solsaRexCartId
                        )
                    }
                    // Going back to step one passes the same cart id.
                    fragment.findNavController()
                        .navigate(R.id.action_global_addresseDetailsStepOneFragment, bundle, null);
                }
            }

            3 -> {
                // The dialog gets the current millis so it opens on the date already selected.
                val bundle = BoxBundles.create(fragment.binding.boxView).apply {
                    putLong(
                        "BUNDLE_CALENDAR",
                        fragment.transferDateMillis
                    )
                }
                // Replaces any calendar dialog that is still open
                fragment.calendarDialog?.dismiss()
                // A reference is kept so a later opening can dismiss this one first.
                fragment.calendarDialog = CalendarLimitFromADayDialogFragment().apply {
                    arguments = bundle
                }
                fragment.calendarDialog?.show(
                    fragment.parentFragmentManager,
                    CalendarLimitFromADayDialogFragment::class.simpleName.toString()
                )
            }

            // Nothing is saved when there is no cart id.
            4 -> fragment.solsaRexCartId?.let {
                fragment.viewModel.saveTransferDataBySolsaRexCartIdForBack(
                    it,
                    fragment.buildTransferData()
                )
            }

            5 -> {
                // Focus is cleared before the search screen opens.
                fragment.clearAllFocus()
                val bundle = Bundle().apply {
                    putString(
                        "BUNDLE_UBIGEO_TYPE_TITLE",
                        "BUNDLE_UBIGEO_TITLE_FROM_START"
                    )
                }
                // The start and end cases differ only in the title value, the launcher and the
                // transition view. The launcher decides which ubigeo gets the result.
                fragment.navigateToActivityWithTransition(
                    "pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaActivity",
                    activityResultLauncher = fragment.startUbigeoResultLauncher,
                    view = fragment.binding.boxView5,
                ) {
                    it.putExtras(bundle)
                }
            }

            6 -> {
                fragment.clearAllFocus()
                val bundle = Bundle().apply {
                    putString(
                        "BUNDLE_UBIGEO_TYPE_TITLE",
                        "BUNDLE_UBIGEO_TITLE_FROM_END"
                    )
                }
                fragment.navigateToActivityWithTransition(
                    "pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaActivity",
                    activityResultLauncher = fragment.endUbigeoResultLauncher,
                    view = fragment.binding.boxView3,
                ) {
                    it.putExtras(bundle)
                }
            }

            else -> fragment.solsaRexCartId?.let {
                fragment.viewModel.saveTransferDataBySolsaRexCartIdForBack(
                    it,
                    fragment.buildTransferData()
                )
            }
        }
    }
}
