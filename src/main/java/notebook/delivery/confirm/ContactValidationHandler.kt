/*
 * Reacts to a Boolean outcome. True validates the client's phone and name as a contact through the
 * content resolver and a country code. False shows a download error. A null or non-Boolean value
 * makes the cast throw.
 */
package notebook.delivery.confirm

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmFragment

class ContactValidationHandler(
    val fragment: JalbeViaConfirmFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value as Boolean) fragment.viewModel.validateContact(fragment.requireActivity().contentResolver, fragment.requireContext().getPeruCode(), fragment.clientPhone, fragment.clientName)
        else fragment.showMessageError(fragment.getString(R.string.txt_error_occurred_download_archive_again))
    }
}
