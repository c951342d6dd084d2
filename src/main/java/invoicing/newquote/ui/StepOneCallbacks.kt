/*
 * Lambda object whose behaviour depends on caseIndex: case 0 handles a document-type selection
 * passed as the first argument, and any other index logs a sign-up click and opens sign-up; the
 * second argument is never used.
 */
package invoicing.newquote.ui

import bindings2.InvoicingQuoteStepOneBinding
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.model.DocumentNumber
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment

internal class StepOneCallbacks(
    private val fragment: InvoicingQuoteStepOneFragment,
    private val caseIndex: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {

        when (caseIndex) {
            0 -> {
                val documentNumber: DocumentNumber = p1 as DocumentNumber

                // Re-selecting the current type does nothing; a new type resets skipRestore, so
                // document-number edits stop triggering lookups, then it applies the type's max
                // length, clears every client box and refetches.
                if (documentNumber.id != fragment.documentNumberId) {

                    fragment.documentNumberId = documentNumber.id
                    fragment.skipRestore = false

                    val documentNumberBinding = fragment.binding as InvoicingQuoteStepOneBinding
                    documentNumberBinding.cbgDocumentNumber.setMaxLength(documentNumber.length)
                    documentNumberBinding.cbgDocumentNumber.clearBox()
                    documentNumberBinding.cbgClientName.clearBox()
                    documentNumberBinding.cbgPhone.clearBox()
                    documentNumberBinding.cbgAddress.clearBox()
                    documentNumberBinding.cbgEmail.clearBox()
                    fragment.fetchClientByDocument()
                }
            }

            else -> {
                // Logs the sign-up click for the invoice domain before navigating.
                fragment.viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
                fragment.navigateToSignUp(finish = false)
            }
        }
    }
}
