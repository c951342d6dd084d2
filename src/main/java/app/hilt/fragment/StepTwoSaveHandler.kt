/*
 * Supplies a no-argument callback whose branch is fixed by caseIndex. Case 0 hands back the
 * fragment itself. Every other index saves the form for the back path when a cart id exists and
 * returns Unit.
 */
package app.hilt.fragment

import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoFragment

class StepTwoSaveHandler(
    val fragment: AddresseeDetailsStepTwoFragment,
    val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> return fragment
            else -> {
                // With a null cart id nothing is saved, but the call still returns Unit.
                fragment.solsaRexCartId?.let {
                    fragment.viewModel.saveTransferDataBySolsaRexCartIdForBack(
                        it,
                        fragment.buildTransferData()
                    )
                }
                return Unit
            }
        }
    }
}
