/*
 * These are the step-one click handlers, chosen by index. Continuing copies the trimmed input, the
 * document type and the issue date into the fragment's editData, returns it to the caller as a
 * fragment result, and dismisses the fragment. Any other index opens a calendar dialog seeded with
 * the fragment's current issue date.
 */
package dt

import android.os.Bundle
import databinding.PurchaseEditBinding
import pe.quadeto.gestiona.common.dialog.CalendarPurchaseDialogFragment
import pe.quadeto.gestiona.common.ktx.clearFocus
import results.FragmentResults
import app.support2.CommonHelpers
import app.di.BundleUtils

// Index 0 continues with the entered data; any other index opens the calendar.
class StepOneClickAction(
    val fragment: GarvoNexEditStepOneFragment, val binding: PurchaseEditBinding, val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // When any field is invalid, the click does nothing and the screen stays open.
                if (!fragment.hasInvalidFields()) {
                    val correlativeNumber = CommonHelpers.getTrimmedText(binding.boxCorrelativeNumber)
                    val ruc = CommonHelpers.getTrimmedText(binding.boxRuc)
                    val companyName = CommonHelpers.getTrimmedText(binding.boxCompanyName)
                    // editData is nullable: if it is null, none of these values are stored, and
                    // the result bundle carries a null parcelable.
                    fragment.editData?.documentTypeSelectedId = fragment.documentTypeId
                    fragment.editData?.timeInMillis = fragment.issueDateMillis
                    fragment.editData?.correlativeNumber = correlativeNumber
                    fragment.editData?.ruc = ruc
                    fragment.editData?.companyName = companyName
                    FragmentResults.setResult(
                        Bundle().also {
                            it.putParcelable("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT", fragment.editData)
                        },
                        fragment,
                        "BUNDLE_EDIT_NOTEBOOK_GO_TO_STEP_ONE_OK"
                    )
                    fragment.dismiss()
                }
            }
            else -> {
                fragment.clearFocus()
                val bundle = BundleUtils.createBundle(binding.boxIssueDate)
                bundle.putLong("BUNDLE_CALENDAR", fragment.issueDateMillis)
                // Any calendar already shown is dismissed before the new one replaces it, so the
                // fragment keeps a reference to at most one dialog.
                fragment.calendarDialog?.dismiss()
                fragment.calendarDialog = CalendarPurchaseDialogFragment().also {
                    it.arguments = bundle
                }
                fragment.calendarDialog?.show(
                    fragment.parentFragmentManager, CalendarPurchaseDialogFragment::class.simpleName.toString()
                )
            }
        }
    }
}
