/*
 * Reacts to a Boolean observed on the confirm-voucher screen. When it is true, the fragment's view
 * model validates the client's contact using the activity's content resolver, the Peru dialling
 * code, and the client phone and name. When it is false, an error message is shown instead.
 */
package app.calrato

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherFragment

// Valida el contacto del cliente o muestra un error
class ContactValidationHandler(private val fragment: ConfirmVoucherFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        with(fragment) {
            // The cast is to a non-null Boolean, so a null or non-Boolean value throws here.
            val isContactValid = it as Boolean
            if (isContactValid) {
                viewModel.validateContact(
                    contentResolver = requireActivity().contentResolver,
                    code = requireContext().getPeruCode(),
                    txtPhone = clientPhone,
                    txtClientName = clientName
                )
            } else {
                showMessageError(getString(R.string.txt_error_occurred_download_archive_again))
            }
        }
    }
}
