/*
 * Reacts to results from pickers shown by the step-one dialog. Kind 0 takes a chosen document
 * Type, kind 1 takes a calendar Bundle, and any other kind clears the date box.
 */
package dt

import android.os.Bundle
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.jalrovo.databinding.FragmentGarvoNexEditOtherStepOneDialogBinding

/**
 * Handles the document type selection and the calendar dialog results.
 */
internal class StepOneResultHandler(private val fragment: PurchaseEditVoucherFragment, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // p1 must be a Type here; anything else makes the cast throw ClassCastException.
                val documentType = p1 as Type
                // The id is stored before hasInvalidInput runs, so the Continue button's state
                // reflects the new selection.
                fragment.selectedDocumentTypeId = documentType.id
                fragment.enableInputs()
                (fragment.binding as FragmentGarvoNexEditOtherStepOneDialogBinding).btnContinue.isEnabled = !fragment.hasInvalidInput()
            }
            1 -> {
                val bundle = p2 as Bundle
                // getLong returns 0 when the key is absent, and that 0 becomes the stored date.
                fragment.calendarMillis = bundle.getLong("BUNDLE_CALENDAR_MILLISECONDS")
                (fragment.binding as FragmentGarvoNexEditOtherStepOneDialogBinding).cbgDate.setText(
                    CalendarUtil.convertMillisecondsToDateV6(fragment.calendarMillis)
                        .ifNullOrBlank(PlaceholderStringSupplier.STRING_4)
                )
            }
            else -> {
                fragment.binding.cbgDate.resetBox()
            }
        }
    }
}
