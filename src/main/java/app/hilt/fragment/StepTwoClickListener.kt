/*
 * Handles a click on the step-two addressee screen by validating the fragment's fields and then
 * either saving transfer data through the fragment's view model or showing error messages. The
 * index 0 branch and the else branch run identical steps, so every index gives the same behavior.
 */
package app.hilt.fragment

import android.view.View
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoFragment

class StepTwoClickListener(
        private val fragment: AddresseeDetailsStepTwoFragment,
        private val index: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Saving happens only when validateFields() returns false and solsaRexCartId
                // is non-null. When the id is null, nothing is saved and no error is shown.
                if (!fragment.validateFields()) {
                    fragment.solsaRexCartId?.let {
                        // buildTransferData() is called only when the click happens, so the saved
                        // data reflects the fragment's state at that moment.
                        fragment.viewModel
                            .saveTransferDataBySolsaRexCartId(
                            id = it, data = fragment.buildTransferData())
                    }
                } else {
                    // A true result from validateFields() takes this path, and nothing is saved.
                    fragment.showErrorMessages()
                }
            }
            else -> {
                if (!fragment.validateFields()) {
                    fragment.solsaRexCartId?.let {
                        fragment.viewModel
                            .saveTransferDataBySolsaRexCartId(
                            id = it, data = fragment.buildTransferData())
                    }
                } else {
                    fragment.showErrorMessages()
                }
            }
        }
    }
}
