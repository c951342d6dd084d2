/*
 * Handles a permission result: on grant it passes the activity's content resolver, the context's
 * document number and the fragment's phone and email to the view model's contact validation, and
 * on refusal it shows an error string.
 */
package meltavia

import android.content.ContentResolver
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.peruCode
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaFragment

class ContactValidationCallback(val fragment: MeltaViaFragment) : (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        if (hasPermission) {
            // requireActivity and requireContext throw IllegalStateException if the fragment is
            // detached when the result arrives.
            val contentResolver: ContentResolver = fragment.requireActivity().contentResolver
            val documentNumber: String = fragment.requireContext().peruCode
            fragment.getViewModel()
                .validateContact(
                    contentResolver,
                    documentNumber,
                    fragment.phone,
                    fragment.email
                )
        } else {
            fragment.showMessageError(
                fragment.getString(
                    R.string.txt_error_occurred_download_archive_again
                )
            )
        }
    }

}
