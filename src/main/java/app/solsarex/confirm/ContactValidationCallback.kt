/*
 * Reacts to a Boolean result. On true it asks the view model to validate the client's contact,
 * using the activity's content resolver, the Peru code, and the fragment's clientPhone and
 * clientName. On false it shows an error message instead.
 */
package app.solsarex.confirm

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexFragment

class ContactValidationCallback(
    private val fragment: ConfirmSolsaRexFragment,
) : (Any?) -> Unit {
    override fun invoke(invoke: Any?) {
        val validContact = invoke as Boolean
        fragment.apply {
            if (validContact) viewModel.validateContact(
                contentResolver = requireActivity().contentResolver,
                code = requireContext().getPeruCode(),
                txtPhone = clientPhone,
                txtClientName = clientName
            ) else showMessageError(message = getString(R.string.txt_error_occurred_download_archive_again))
        }
    }
}
