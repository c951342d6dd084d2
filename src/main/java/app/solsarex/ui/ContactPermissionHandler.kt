/*
 * Handles the result of a permission request for the detail fragment. When permission is granted,
 * it passes the activity's content resolver, the context's peruCode and the stored addressee phone
 * and name to the view model's contact check. When it is refused, it shows an error message
 * instead.
 */
package app.solsarex.ui

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.peruCode
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment

class ContactPermissionHandler(
    private val fragment: DetailSolsaRexFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(isGranted: Boolean?) {
        with(fragment) {
            if (isGranted!!) {
                // addresseePhone and addresseeName are the values that GuideActionHandler mode 6
                // copies from the loaded guide.
                viewModel.validateContact(
                    requireActivity().contentResolver,
                    requireContext().peruCode,
                    addresseePhone,
                    addresseeName
                )
            } else {
                showMessageError(getString(R.string.txt_error_occurred_download_archive_again))
            }
        }
    }
}
