/*
 * Back action chosen by mode: mode 0 only returns the fragment, and every other mode pops the back
 * stack, but only while the view model is not loading.
 */
package creditnote3

import tls.NavigationHelper
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.CreditNotePreviewFragment

class CreditNotePreviewBackAction(
    private val mode: Int,
    private val fragment: CreditNotePreviewFragment
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> invoke0(fragment)
        else -> invoke1(fragment)
    }

    private fun invoke0(q: CreditNotePreviewFragment) = q

    private fun invoke1(q: CreditNotePreviewFragment) {
        if (!q.viewModel.getIsLoading()) {
            NavigationHelper.navController(q).popBackStack()
        }
    }
}
