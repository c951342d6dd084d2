/*
 * Wraps the generated view-binding inflate call as a function object, so the fragment's binding
 * can be built from a LayoutInflater, an optional parent and an attach flag.
 */
package creditnote.returnpertotal.support

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentCreditNoteReturnPerTotalBinding

class InflateCreditNoteBinding : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreditNoteReturnPerTotalBinding {

	override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentCreditNoteReturnPerTotalBinding =
		 FragmentCreditNoteReturnPerTotalBinding.inflate(p1, p2, p3)

	companion object {
		val bindingInflater = InflateCreditNoteBinding()
	}
}
