/*
 * Shows the error that the user has no permission to update the stock, then returns Unit.
 */
package solrazo.cart

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment

class StockPermissionErrorAction(
    private val fragment: SolraZoCartFragment
) : () -> Any? {
    override fun invoke(): Any? {
        fragment.showMessageError(
            fragment.resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock)
        )
        return Unit
    }
}
