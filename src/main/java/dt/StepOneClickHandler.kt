/*
 * Handles two click actions on the step-one dialog. Kind 0 validates the form, copies the chosen
 * values into the fragment's edit model, returns that model to the listener and closes the dialog.
 * Any other kind opens a new calendar picker for the date field.
 */
package dt

import android.os.Bundle
import android.view.View
import app.di.BundleUtils
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.dialog.CalendarPurchaseDialogFragment
import pe.quadeto.gestiona.common.ktx.clearFocus
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.jalrovo.databinding.FragmentGarvoNexEditOtherStepOneDialogBinding
import results.FragmentResults

/**
 * Emits the edited model and finishes step one, or opens the calendar dialog.
 */
internal class StepOneClickHandler(private val fragment: PurchaseEditVoucherFragment, private val binding: FragmentGarvoNexEditOtherStepOneDialogBinding, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // Invalid input makes the click do nothing: no result is sent and the dialog stays
                // open.
                if (!fragment.hasInvalidInput()) {
                    val trimmedText = CommonHelpers.getTrimmedText(binding.cbgNewCorrelativeNumber)
                    // Because of the safe calls, a null mEditData skips these writes and a null
                    // parcelable is sent.
                    fragment.mEditData?.documentTypeSelectedId = fragment.selectedDocumentTypeId
                    fragment.mEditData?.timeInMillis = fragment.calendarMillis
                    fragment.mEditData?.correlativeNumber = trimmedText
                    val bundleResult = Bundle()
                    bundleResult.putParcelable("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT", fragment.mEditData)
                    FragmentResults.sendResult(bundleResult, fragment, "BUNDLE_EDIT_NOTEBOOK_GO_TO_STEP_ONE_OK")
                    fragment.dismiss()
                }
            }
            else -> {
                fragment.clearFocus()
                val bundle = BundleUtils.createBundle(binding.cbgDate)
                // The picker starts at the current time from getCalendarLima(), set after
                // createBundle has built the bundle.
                bundle.putLong("BUNDLE_CALENDAR", CalendarUtil.getCalendarLima().timeInMillis)
                // Any picker opened before is dismissed first, so mCalendarDialog tracks only the
                // one shown now.
                fragment.mCalendarDialog?.dismiss()
                fragment.mCalendarDialog = CalendarPurchaseDialogFragment().apply { arguments = bundle }
                fragment.mCalendarDialog?.show(fragment.parentFragmentManager, CalendarPurchaseDialogFragment::class.simpleName.toString())
            }
        }
    }
}
