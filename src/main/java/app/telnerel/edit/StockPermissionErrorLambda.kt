/*
 * Shows the localized missing stock-update-permission message as an error on the edit-quote
 * fragment.
 */
package app.telnerel.edit

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelFragment

class StockPermissionErrorLambda(
    private val fragment: EditTelneRelFragment
) : Function0<Unit> {

    override fun invoke() {
        val msg = fragment.resources.getString(
            R.string.txt_you_do_not_have_permissions_to_update_the_stock
        )
        fragment.showMessageError(msg)
    }
}
