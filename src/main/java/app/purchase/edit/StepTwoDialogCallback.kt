/*
 * Returns the dialog itself for key 0 and, for any other key, resets the amount box and returns
 * what resetBox gives.
 */
package app.purchase.edit

import app.databinding2.GarvoNexEditStepTwoDialogBinding

internal class StepTwoDialogCallback(
    private val _callerRef: GarvoNexEditStepTwoDialog,
    private val _branchKey: Int
) : () -> Any? {
    override fun invoke(): Any? = when (_branchKey) {
        0 -> _callerRef
        else -> (_callerRef.binding as GarvoNexEditStepTwoDialogBinding).statetwoEnclosedCbgPurchaseAmount.resetBox()
    }
}
