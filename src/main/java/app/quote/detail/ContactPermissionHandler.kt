/*
 * Handles the answer to a contact permission request. When it is granted, the activity's content
 * resolver and the code from getPeruCode go to the view model's contact validation. When it is
 * denied, an error message is shown.
 */
package app.quote.detail

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment

class ContactPermissionHandler(private val fragment: DetailInvoicingQuoteFragment): (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            val contentResolver = fragment.requireActivity().contentResolver
            val countryCode = fragment.requireContext().getPeruCode()
            fragment.viewModel.validateContact(contentResolver, countryCode)
        } else {
            fragment.showMessageError(fragment.getString(R.string.txt_error_occurred_download_archive_again))
        }
    }
}
