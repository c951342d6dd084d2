/*
 * Reacts to a Boolean result: true starts contact validation in the view model with the content
 * resolver and the Peru code, and false shows the download-again error.
 */
package app.creditnote.detail

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment

/**
 * Validates and sends contact
 */
class ContactValidationHandler(
    private val fragment: DetailCreditNoteFragment,
) : Function1<Any?, Any?> {
    /**
     * A non-Boolean or null argument makes the cast throw; otherwise the handler returns Unit.
     */
    override operator fun invoke(p1: Any?): Any? =
        (p1 as Boolean).run {
            if (this) {
                fragment.viewModel.validateContact(
                    fragment.requireActivity().contentResolver,
                    fragment.requireContext().getPeruCode(),
                )
            } else {
                fragment.showMessageError(fragment.getString(R.string.txt_error_occurred_download_archive_again))
            }
            Unit
        }
}
