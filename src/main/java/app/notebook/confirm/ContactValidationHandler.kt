/*
 * Reacts to a boolean outcome: true validates the client's contact through the view model, using
 * the activity's content resolver, the Peru code from the context and the client's phone and name;
 * false shows the download-again error message.
 */
package app.notebook.confirm

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment

class ContactValidationHandler(
    private val fragment: ConfirmRegisterFragment
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // A null value throws on this non-null cast.
        p1 as Boolean
        if (p1) {
            fragment.registerViewModel.validateContact(
                contentResolver = fragment.requireActivity().contentResolver,
                peruCode = fragment.requireContext().getPeruCode(),
                phoneNumber = fragment.clientPhone,
                name = fragment.clientName
            )
        } else {
            fragment.showMessageError(
                fragment.getString(R.string.txt_error_occurred_download_archive_again)
            )
        }
    }
}
