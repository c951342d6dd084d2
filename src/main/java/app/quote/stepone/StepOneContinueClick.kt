/*
 * Handles the continue click of step one. When the view model reports no attempts left, it shows
 * the limit dialog and reads nothing. Otherwise it validates the form, copies each input box into
 * a new Client and passes that client with the observations to the view model's saveStepOne.
 */
package app.quote.stepone

import android.view.View
import app.delivery.binding.FragmentTelneRelStepOneBinding
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment

class StepOneContinueClick(
    val fragment: TelneRelStepOneFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {

        // A false isThereAreNotLimits means the attempt limit is reached, so the dialog is shown
        // instead of saving.
        if (fragment.viewModel.isThereAreNotLimits.not()) {

            fragment.showLimitAttemptsDialog()

        } else {

            // An invalid form disables the button and returns, so saveStepOne is only reached with
            // a form that passed isFormInvalid.
            if (fragment.isFormInvalid()) return (fragment.binding as FragmentTelneRelStepOneBinding).btnContinue.disable()

            val documentNumber = (fragment.binding as FragmentTelneRelStepOneBinding).boxDocumentNumber.text?.toString().orBlank()
            val clientName = (fragment.binding as FragmentTelneRelStepOneBinding).boxName.text?.toString().orBlank()
            val phone = (fragment.binding as FragmentTelneRelStepOneBinding).boxPhone.text?.toString().orBlank()
            val address = (fragment.binding as FragmentTelneRelStepOneBinding).boxAddress.text?.toString().orBlank()
            val email = (fragment.binding as FragmentTelneRelStepOneBinding).boxEmail.text?.toString().orBlank()
            val observations = (fragment.binding as FragmentTelneRelStepOneBinding).boxObservations.text?.toString().orBlank()
            val documentType = fragment.getSelectedDocumentType()

            val client = Client.createClient().apply {

                this.documentType = documentType
                this.documentNumber = documentNumber
                this.name = clientName
                this.phone = phone
                this.email = email
                this.address = address
            }

            // Observations travel beside the Client, not inside it.
            fragment.viewModel.saveStepOne(client, observations)
        }
    }
}
