/*
 * Shows the missing stock-update permission error when invoked, the same message the default
 * two-argument cart callback shows.
 */
package app.voucher.cart

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment

class NewVoucherCartStockErrorLambda(
    private val fragment: NewVoucherCartFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.showMessageError(
            fragment.resources.getString(
                R.string.txt_you_do_not_have_permissions_to_update_the_stock
            )
        )
    }
}
