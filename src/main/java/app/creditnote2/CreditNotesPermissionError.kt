/*
 * Shows the fragment's error message with the no-permission-to-view-this-section string; it takes
 * no input.
 */
package app.creditnote2

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_credits.CreditNotesFragment

class CreditNotesPermissionError(
    private val fragment: CreditNotesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showMessageError(fragment.resources.getString(R.string.txt_you_do_not_have_permission_to_view_this_section))
    }
}
