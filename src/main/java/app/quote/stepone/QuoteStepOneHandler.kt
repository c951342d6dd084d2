/*
 * Handles two step-one events as one two-argument callback chosen by `kind`. Kind 0 takes a picked
 * document type and resets the form for it. Any other kind records the sign-up click through the
 * view model and opens sign-up, ignoring both arguments.
 */
package app.quote.stepone

import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.model.DocumentNumber
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment

class QuoteStepOneHandler(
    private val fragment: TelneRelStepOneFragment,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // A document type was picked from the list
            0 -> {
                val documentNumber = p1 as DocumentNumber
                // Picking the type already selected changes nothing, so any data the user entered
                // is kept.
                if (documentNumber.id != fragment.documentTypeId) {
                    fragment.documentTypeId = documentNumber.id
                    // While this is false, DocumentFieldWatcher neither clears the client fields
                    // nor starts lookups.
                    fragment.isSearchEnabled = false
                    with(fragment.binding) {
                        // The box's max length is the same length the watcher requires before it
                        // starts a lookup, so a full entry is exactly long enough.
                        cbgDocumentNumber.setMaxLength(documentNumber.length)
                        cbgDocumentNumber.clearBox()
                        cbgClientName.clearBox()
                        cbgPhone.clearBox()
                        cbgAddress.clearBox()
                        cbgEmail.clearBox()
                    }
                    fragment.resetSearch()
                }
            }
            // Sign-up was requested through a fragment result
            else -> {
                fragment.getQuoteViewModel().fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
                // The current activity is left open, because finishActivity is false.
                fragment.navigateToSignUp(finishActivity = false)
            }
        }
    }
}
