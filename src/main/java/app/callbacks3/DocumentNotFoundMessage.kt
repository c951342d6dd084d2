/*
 * Shows an error on the fragment using the not-found string resource, with the received document
 * number uppercased into it.
 */
package app.callbacks3

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment

class DocumentNotFoundMessage(
    private val fragment: VoucherTypeFragment
) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.showMessageError(
            fragment.requireContext().resources.getString(
                R.string.txt_document_not_found, p1.uppercase()
            )
        )
    }
}
