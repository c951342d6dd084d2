/*
 * Shows the screen's error message saying the user lacks permission to update stock. The text is
 * read from string resources when the action runs.
 */
package app.invoicing.convertquote

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherFragment

class PermissionDeniedStockAction(private val fragment: ConvertInvoicingQuoteToVoucherFragment) : () -> Unit {
    override fun invoke() {
        fragment.showMessageError(
            fragment.resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock)
        )
    }
}
