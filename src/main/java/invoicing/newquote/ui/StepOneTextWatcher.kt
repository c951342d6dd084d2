package invoicing.newquote.ui

import android.text.Editable
import bindings2.InvoicingQuoteStepOneBinding
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment

internal class StepOneTextWatcher(
    private val fragment: InvoicingQuoteStepOneFragment,
    private val caseIndex: Int
) : BaseTextWatcher() {

    /**
     * The case index picks the field to validate: 0 document number, 1 name, 2 phone, 3 address, 4
     * email, anything else observations.
     */
    override fun afterTextChanged(editable: Editable?) {

        val documentNumberBinding = fragment.binding as InvoicingQuoteStepOneBinding

        when (caseIndex) {
            0 -> {
                val text = editable?.toString().orBlank()

                InvoicingQuoteStepOneFragment.validateField(fragment, documentNumberBinding.cbgDocumentNumber)

                // Only while skipRestore is true does editing the number clear the client fields
                // and try a lookup. It is false right after a type change.
                if (fragment.skipRestore) {

                    documentNumberBinding.cbgClientName.setText("")
                    documentNumberBinding.cbgPhone.setText("")
                    documentNumberBinding.cbgAddress.setText("")
                    documentNumberBinding.cbgEmail.setText("")

                    // A lookup runs only when the text length equals the selected type's fixed
                    // length. Partial input or other types just leave the fields cleared.
                    if (fragment.documentNumberId == DocumentNumberEnum.DNI.id && DocumentNumberEnum.DNI.length == text.length) {
                        fragment.viewModel.getClientByDni(text)
                    } else if (fragment.documentNumberId == DocumentNumberEnum.RUC.id && DocumentNumberEnum.RUC.length == text.length) {
                        fragment.viewModel.getClientByRuc(type = DocumentNumberEnum.RUC.alias, documentNumber = text)
                    }
                }
            }

            1 -> {
                InvoicingQuoteStepOneFragment.validateField(fragment, documentNumberBinding.cbgClientName)
            }

            2 -> {
                InvoicingQuoteStepOneFragment.validateField(fragment, documentNumberBinding.cbgPhone)
            }

            3 -> {
                InvoicingQuoteStepOneFragment.validateField(fragment, documentNumberBinding.cbgAddress)
            }

            4 -> {
                InvoicingQuoteStepOneFragment.validateField(fragment, documentNumberBinding.cbgEmail)
            }

            else -> {
                InvoicingQuoteStepOneFragment.validateField(fragment, documentNumberBinding.cbgObservations)
            }
        }
    }
}
