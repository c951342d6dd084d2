/*
 * Callback for a permission result on the quote detail fragment. When permission is granted, it
 * reads the device's Peru code and asks the view model to validate the contact with the activity's
 * content resolver; otherwise it shows an error message.
 */
package app.hilt.base

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment

class ContactPermissionResultHandler(private val fragment: DetailTelneRelFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            val peruCode = fragment.requireContext().getPeruCode()
            fragment.viewModel.validateContact(fragment.requireActivity().contentResolver, peruCode)
            return
        }
        // A denial ends here: only the error message is shown, and no contact validation starts.
        fragment.showMessageError(
            fragment.getString(R.string.txt_error_occurred_download_archive_again)
        )
    }
}
