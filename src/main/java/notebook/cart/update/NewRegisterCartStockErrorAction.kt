/*
 * Shows the stock-update permission error through the fragment and returns Unit; the message
 * matches the one in NewRegisterCartActions2's fallback branch.
 */
package notebook.cart.update

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment

class NewRegisterCartStockErrorAction(
    private val fragment: NewRegisterCartFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        fragment.showMessageError(
            fragment.resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock)
        )
        return Unit
    }
}
