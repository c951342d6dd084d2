/*
 * Turns one dialog event into an action chosen by the key given at construction: keys 0 to 2 react
 * to view model output, 3 closes, 4 saves and any other key goes back to step one. Each exit path
 * posts a fragment result under its own key and then dismisses the dialog. Save validates the
 * amount first, while back sends the typed amount on without checking it.
 */
package app.purchase.edit

import android.os.Bundle
import app.databinding2.GarvoNexEditStepTwoDialogBinding
import app.support2.CommonHelpers
import app.results.FragmentResults
import pe.quadeto.gestiona.common.component.CustomSnackbar
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.UnitPrecision

internal class StepTwoDialogActions(
    private val _callerRef: GarvoNexEditStepTwoDialog,
    private val _branchKey: Int
) : (Any?) -> Unit {
    /**
     * For keys 0 to 2, arg is cast to the type that key expects, so a null or a value of another
     * type throws.
     */
    override fun invoke(arg: Any?) {
        when (_branchKey) {
            0 -> CommonHelpers.setVisibilityFromBoolean(arg as Boolean, false, 1, null, (_callerRef.binding as GarvoNexEditStepTwoDialogBinding).statetwoEnclosedClLoading)
            1 -> CustomSnackbar.makeNegative((_callerRef.binding as GarvoNexEditStepTwoDialogBinding).statetwoEnclosedIvClose, arg as String, duration = 0).show()
            2 -> {
                val msg = arg as String
                val exitPayload = CommonHelpers.newStringBundle("BUNDLE_CONFIRMATION_MESSAGE", msg)
                FragmentResults.setFragmentResult(exitPayload, _callerRef, "BUNDLE_EDIT_NOTEBOOK_GO_TO_STEP_TWO_OK")
                _callerRef.dismiss()
            }
            // Close posts an empty bundle, so only its result key carries meaning.
            3 -> {
                val exitPayload = Bundle()
                FragmentResults.setFragmentResult(exitPayload, _callerRef, "BUNDLE_EDIT_NOTEBOOK_EXIT_FROM_STEP_TWO_OK")
                _callerRef.dismiss()
            }
            4 -> {
                if (!_callerRef.isAmountInvalid()) {
                    // The typed amount is turned into a double and scaled by multiplyDefault
                    // before being wrapped in UnitPrecision.
                    val strNewAmount = (_callerRef.binding as GarvoNexEditStepTwoDialogBinding).statetwoEnclosedCbgPurchaseAmount.getText().convertToDouble()
                    // This changes purchaseData in place. If purchaseData is null, nothing is set
                    // and editGarvoNex receives null.
                    _callerRef.purchaseData?.newPurchaseAmount = UnitPrecision(value = strNewAmount.multiplyDefault())
                    val cvData = _callerRef.purchaseData
                    _callerRef.viewModel.editGarvoNex(cvData)
                }
            }
            else -> {
                val strNewAmount = (_callerRef.binding as GarvoNexEditStepTwoDialogBinding).statetwoEnclosedCbgPurchaseAmount.getText().convertToDouble()
                // copy leaves purchaseData itself unchanged, unlike save; when purchaseData is
                // null the bundle carries null.
                val cvData = _callerRef.purchaseData?.copy(newPurchaseAmount = UnitPrecision(value = strNewAmount.multiplyDefault()))
                val retPayload = Bundle().apply {
                    putParcelable("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT", cvData)
                }
                FragmentResults.setFragmentResult(retPayload, _callerRef, "BUNDLE_EDIT_NOTEBOOK_BACK_TO_STEP_ONE_OK")
                _callerRef.dismiss()
            }
        }
    }
}
