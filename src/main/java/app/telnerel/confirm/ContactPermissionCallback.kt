/*
 * Handles a granted flag, which must be a non-null Boolean. True asks the view model to validate
 * the contact using the content resolver, the Peru code, the phone and the client name; false
 * shows a download error.
 */
package app.telnerel.confirm

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelFragment

class ContactPermissionCallback(private val fragment: ConfirmTelneRelFragment) : (Any?) -> Unit {
   override fun invoke(value: Any?) {
      if (value as Boolean) {
         this.fragment.viewModel.validateContact(this.fragment.requireActivity().contentResolver, this.fragment.requireContext().getPeruCode(), this.fragment.phone, this.fragment.clientName)
      } else {
         this.fragment.showMessageError(this.fragment.getString(R.string.txt_error_occurred_download_archive_again))
      }
   }
}
