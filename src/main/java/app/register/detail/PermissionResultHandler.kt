/*
 * Receives the result of a permission request. When granted, it asks the view model to validate
 * the contact using the activity's content resolver and the Peru country code; otherwise it shows
 * an error message.
 */
package app.register.detail

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPeruCode
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment

public class PermissionResultHandler(
  private val fragment: DetailRegisterFragment,
) : (Boolean) -> Unit {

  override fun invoke(isGranted: Boolean) {
    if (isGranted) {
      fragment.viewModel.apply { validateContact(fragment.requireActivity().getContentResolver(), fragment.requireContext().getPeruCode()) }
    } else {
      fragment.showMessageError(fragment.getString(R.string.txt_error_occurred_download_archive_again))
    }
  }
}
