/*
 * Handles a Boolean result for the confirm fragment. On true it asks the view model to validate
 * the client's contact, passing the activity's content resolver, the code from getPeruCode, the
 * client phone and the client name. On false it shows the retry-download error string.
 */
package invoicing.delivery.confirm

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmFragment

/**
 * Validates the client contact when the result is true, otherwise shows a download error.
 */
class ValidateContactObserver(
    private val fragment: InvoicingDeliveryConfirmFragment
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        // Null or any non-Boolean input makes this cast throw.
        val success = input as Boolean
        if (success) {
            val viewModel = fragment.viewModel
            // requireActivity and requireContext throw if the fragment is not attached, so this
            // must run while it is.
            val contentResolver = fragment.requireActivity().contentResolver
            val peruCode = fragment.requireContext().getPeruCode()
            viewModel.validateContact(
                contentResolver,
                peruCode,
                fragment.clientPhone,
                fragment.clientName
            )
        } else {
            fragment.showMessageError(
                fragment.getString(R.string.txt_error_occurred_download_archive_again)
            )
        }
        // Unit is returned to satisfy the (Any?) -> Any function type.
        return Unit
    }
}
