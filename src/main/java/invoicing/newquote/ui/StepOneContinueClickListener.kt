/*
 * Click handler for the step-one continue button. It first checks the view model's limit and shows
 * the limit dialog when that check fails; otherwise it disables the button if any field is
 * invalid, or copies the form text into a new Client and hands it, with the observations, to the
 * view model's saveStepOne.
 */
package invoicing.newquote.ui

import android.view.View
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment.Companion.getDocumentAlias

class StepOneContinueClickListener(private val fragment: InvoicingQuoteStepOneFragment
) : (View) -> Unit {
    override operator fun invoke(p1: View) {
        if (fragment.viewModel.isThereAreNotLimits()) {
            // The button stays off until something else re-enables it, as the loading observer
            // does when the form is valid.
            if (fragment.hasInvalidFields()) {
                fragment.binding.btnContinue.disable()
            } else {
                // orBlank guards against boxes whose text is null.
                val documentNumber: String = fragment.binding.documentNumberBox.text?.toString().orBlank()
                val clientName: String = fragment.binding.nameBox.text?.toString().orBlank()
                val phone: String = fragment.binding.phoneBox.text?.toString().orBlank()
                val address: String = fragment.binding.addressBox.text?.toString().orBlank()
                val email: String = fragment.binding.emailBox.text?.toString().orBlank()
                val observations: String = fragment.binding.observationsBox.text?.toString().orBlank()
                val documentType: String = fragment.getDocumentAlias()

                // Observations are not stored on the Client; they travel as a separate argument.
                val client: Client = Client.createClient()
                client.documentType = documentType
                client.documentNumber = documentNumber
                client.name = clientName
                client.phone = phone
                client.email = email
                client.address = address

                fragment.viewModel.saveStepOne(client, observations)
            }
        } else {
            fragment.showLimitAttemptsDialog()
        }
    }
}
