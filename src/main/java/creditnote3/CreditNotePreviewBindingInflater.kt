/*
 * Inflates the credit-note preview binding, so it can be passed wherever a (LayoutInflater,
 * ViewGroup?, Boolean) binding factory is expected.
 */
package creditnote3

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentCreditNotePreviewBinding

object CreditNotePreviewBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreditNotePreviewBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = FragmentCreditNotePreviewBinding.inflate(p1, p2, p3)
}
