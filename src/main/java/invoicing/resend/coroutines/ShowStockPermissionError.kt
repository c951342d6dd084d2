/*
 * Shows the fragment's error message saying the user lacks permission to update stock, using the
 * common module's string resource.
 */
package invoicing.resend.coroutines

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment

internal class ShowStockPermissionError(
    private val fragment: ResendAsNewVoucherFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showMessageError(fragment.resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock))
    }
}
