/*
 * Watches edits to the step-one form boxes, and `kind` selects which box it stands for. After each
 * change it reports that box to the fragment's onFieldChanged. Kind 0, the document-number box,
 * also clears the client fields and asks the view model for a client once the number reaches its
 * type's full length. This happens only while the fragment's isSearchEnabled is true.
 */
package app.quote.stepone

import android.text.Editable
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment

class DocumentFieldWatcher(
    private val fragment: TelneRelStepOneFragment,
    private val kind: Int,
) : BaseTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                val documentNumber = s?.toString().orBlank()
                TelneRelStepOneFragment.onFieldChanged(fragment, fragment.binding.cbgDocumentNumber)
                // The type-selection handler sets this flag to false when the document type
                // changes, and the delayed coroutine sets it back to true after one second. Until
                // then, edits here neither clear the client fields nor start a lookup.
                if (fragment.isSearchEnabled) {
                    with(fragment.binding) {
                        cbgClientName.setText("")
                        cbgPhone.setText("")
                        cbgAddress.setText("")
                        cbgEmail.setText("")
                    }
                    // Look the client up once the number has the full length of its type
                    when {
                        // The lengths must match exactly, so a lookup starts only when the number
                        // reaches the type's length. While it is shorter, or for any other type,
                        // only the fields are cleared.
                        fragment.documentTypeId == DocumentNumberEnum.DNI.id &&
                            documentNumber.length == DocumentNumberEnum.DNI.length -> {
                            fragment.getQuoteViewModel().getClientByDni(documentNumber)
                        }
                        fragment.documentTypeId == DocumentNumberEnum.RUC.id &&
                            documentNumber.length == DocumentNumberEnum.RUC.length -> {
                            // A RUC lookup also sends the type's alias, which the DNI lookup does
                            // not.
                            fragment.getQuoteViewModel().getClientByRuc(DocumentNumberEnum.RUC.alias, documentNumber)
                        }
                    }
                }
            }
            // Kinds 1 to 4 map to the client name, phone, address and email boxes, and any other
            // value is treated as the observations box.
            1 -> TelneRelStepOneFragment.onFieldChanged(fragment, fragment.binding.cbgClientName)
            2 -> TelneRelStepOneFragment.onFieldChanged(fragment, fragment.binding.cbgPhone)
            3 -> TelneRelStepOneFragment.onFieldChanged(fragment, fragment.binding.cbgAddress)
            4 -> TelneRelStepOneFragment.onFieldChanged(fragment, fragment.binding.cbgEmail)
            else -> TelneRelStepOneFragment.onFieldChanged(fragment, fragment.binding.cbgObservations)
        }
    }
}
