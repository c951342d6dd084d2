/*
 * Callback that takes a Boolean outcome: on true it passes the activity's content resolver and the
 * context's getPeruCode() value to the view model's validateContact, and on false it shows a
 * retry-download error.
 */
package app.status

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment

class DownloadResultHandler(private val fragment: DetailVoucherFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            val model = fragment.viewModel

            val contentResolver = fragment.requireActivity().contentResolver
            val context = fragment.requireContext()
            val pe = context.getPeruCode()

            model.validateContact(contentResolver, pe)
        } else {
            fragment.showMessageError(fragment.getString(R.string.txt_error_occurred_download_archive_again))
        }
    }
}
