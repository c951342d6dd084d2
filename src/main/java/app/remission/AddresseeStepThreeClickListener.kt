/*
 * Handles two click actions on the carrier step: kind 0 submits the transport data through the
 * fragment's view model, and any other kind toggles the optional carrier section and revalidates
 * the form. It reads and writes the fragment's binding, errorBoxes and isCarrierDetailsOptional
 * directly.
 */
package app.remission

import android.view.View
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeFragment

class AddresseeStepThreeClickListener(
    private val fragment: AddresseeDetailsStepThreeFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) = when (kind) {
        0 -> with(fragment) {
            if (!isFormInvalid()) {
                val cartId = solsaRexCartId
                val isOptional = isCarrierDetailsOptional
                val selectedModality = binding.cbgTTransferModality.getItemSelected()
                // A missing cart ID, no selected modality, or a modality whose id is -1 ends the
                // click without saving and without any message.
                if (cartId != null && selectedModality != null && selectedModality.id != -1) {
                    val modalityId = selectedModality.id
                    // The description is resolved from the modality's nameId string resource at
                    // click time, so the saved text uses the current resources.
                    val modalityDescription = resources.getString(selectedModality.nameId)
                    viewModel.saveTransportDataBySolsaRexCartId(
                        cartId,
                        buildTransportData(),
                        modalityId,
                        modalityDescription,
                        isOptional,
                    )
                }
            }
        }
        else -> {
            // The flag is flipped before updateCarrierSelection, so that call receives the new
            // state.
            fragment.isCarrierDetailsOptional = !fragment.isCarrierDetailsOptional
            fragment.updateCarrierSelection(fragment.isCarrierDetailsOptional, false, true)
            val authorizationCode = fragment.binding.cbgCDocumentNumber.text.toString().orEmpty()
            val registryNumber = fragment.binding.cbgCDriverLicense.text.toString().orEmpty()
            val vehiclePlate = fragment.binding.cbgCVehiclePlate.text.toString().orEmpty()

            // A blank box has its error entry removed, while a filled one is validated again; this
            // happens in the same way for the document-number, driver-license and vehicle-plate
            // boxes.
            if (authorizationCode.isBlank()) {
                ErrorBox.removeError(fragment.errorBoxes, fragment.binding.cbgCDocumentNumber.id)
            } else {
                fragment.validateBox(fragment.binding.cbgCDocumentNumber)
            }
            if (registryNumber.isBlank()) {
                ErrorBox.removeError(fragment.errorBoxes, fragment.binding.cbgCDriverLicense.id)
            } else {
                fragment.validateBox(fragment.binding.cbgCDriverLicense)
            }
            if (vehiclePlate.isBlank()) {
                ErrorBox.removeError(fragment.errorBoxes, fragment.binding.cbgCVehiclePlate.id)
            } else {
                fragment.validateBox(fragment.binding.cbgCVehiclePlate)
            }
            // The boxes are reset before the errors are drawn again.
            ErrorBox.showErrors(fragment.errorBoxes, fragment.rootView) {
                fragment.resetAllBoxes()
            }
            fragment.updateFloatingLabelPosition()
            // Save stays disabled while isFormInvalid still reports a problem after the toggle.
            fragment.binding.btnCSave.isEnabled = !fragment.isFormInvalid()
        }
    }
}
