/*
 * Turns a click into one of two fragment actions fixed at construction. The non-zero path packs
 * the client phone from the view model into a string bundle and shows it in a new options dialog
 * on the parent fragment manager.
 */
package app.creditnote.detail

import android.view.View
import app.support2.CommonHelpers
import creditnote.option.CreditNoteOptionDialog
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment

// type 0 closes the screen, any other value opens the options dialog
internal class CreditNoteClickListener(
    private val fragment: DetailCreditNoteFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> fragment.navigateBack()
            else -> {
                val data = CommonHelpers.newStringBundle(
                    "BUNDLE_TXT_PHONE", fragment.viewModel.clientPhone
                )

                // Dismissing the dialog already held before replacing the reference keeps repeated
                // taps from stacking dialogs from this listener.
                fragment.helper?.dismiss()
                fragment.helper = CreditNoteOptionDialog().also { it.arguments = data }
                fragment.helper?.show(fragment.parentFragmentManager, CreditNoteOptionDialog::class.simpleName.toString())
            }
        }
    }
}
