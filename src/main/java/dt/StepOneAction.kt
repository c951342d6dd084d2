/*
 * This class is a one-argument callback whose behaviour is fixed at construction by index, so one
 * class can serve several observers of the same fragment. The untyped argument is cast to the type
 * the chosen branch expects, and a value of the wrong type throws ClassCastException. Every branch
 * reaches its views through fragment.binding cast to PurchaseEditBinding, so that binding must
 * already exist and have that type when the callback runs.
 */
package dt

import android.os.Bundle
import databinding.PurchaseEditBinding
import pe.quadeto.gestiona.common.component.CustomSnackbar
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Client
import results.FragmentResults

// Behaviour is selected by index: error message, loading state, client name, or exit.
class StepOneAction(val fragment: GarvoNexEditStepOneFragment, val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // A null argument also throws here, because the cast is to a non-null String.
                val message = p1 as String
                CustomSnackbar.makeNegative(
                    (fragment.binding as PurchaseEditBinding).ivClose, message, marginTop = 0
                ).show()
            }
            1 -> {
                val isLoading = p1 as Boolean
                // While loading, the four input boxes and the continue button are disabled. When
                // loading ends, the boxes are enabled again, but the button is enabled only if
                // hasInvalidFields reports no invalid input.
                if (isLoading) {
                    (fragment.binding as PurchaseEditBinding).pbLoadingNumberRuc.visible()
                    (fragment.binding as PurchaseEditBinding).boxCorrelativeNumber.edtBox?.disable()
                    (fragment.binding as PurchaseEditBinding).boxIssueDate.edtBox?.disable()
                    (fragment.binding as PurchaseEditBinding).boxCompanyName.edtBox?.disable()
                    (fragment.binding as PurchaseEditBinding).boxRuc.edtBox?.disable()
                    (fragment.binding as PurchaseEditBinding).btnContinue.disable()
                } else {
                    (fragment.binding as PurchaseEditBinding).pbLoadingNumberRuc.gone()
                    (fragment.binding as PurchaseEditBinding).boxCorrelativeNumber.edtBox?.enable()
                    (fragment.binding as PurchaseEditBinding).boxIssueDate.edtBox?.enable()
                    (fragment.binding as PurchaseEditBinding).boxCompanyName.edtBox?.enable()
                    (fragment.binding as PurchaseEditBinding).boxRuc.edtBox?.enable()
                    (fragment.binding as PurchaseEditBinding).btnContinue.isEnabled = !fragment.hasInvalidFields()
                }
            }
            2 -> {
                val client = p1 as Client
                (fragment.binding as PurchaseEditBinding).boxCompanyName.setText(client.name)
            }
            // Index 3 and the else branch do the same thing, so any index outside 0 to 2,
            // including a negative one, posts an empty exit result and closes the fragment.
            3 -> {
                FragmentResults.setResult(Bundle(), fragment, "BUNDLE_EDIT_NOTEBOOK_EXIT_FROM_STEP_ONE_OK")
                fragment.dismiss()
            }
            else -> {
                FragmentResults.setResult(Bundle(), fragment, "BUNDLE_EDIT_NOTEBOOK_EXIT_FROM_STEP_ONE_OK")
                fragment.dismiss()
            }
        }
    }
}
