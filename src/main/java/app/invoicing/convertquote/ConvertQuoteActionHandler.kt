/*
 * Supplies a no-argument callback for the quote conversion screen. Kind 0 returns the fragment
 * itself; any other kind runs the cart action unless the view model is loading.
 */
package app.invoicing.convertquote

import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherFragment

class ConvertQuoteActionHandler(private val kind: Int, private val fragment: ConvertInvoicingQuoteToVoucherFragment) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment
            }
            else -> {
                if (!fragment.viewModel.isDBLoading && !fragment.viewModel.getIsLoading()) {
                    fragment.onCartActionClick()
                }
                Unit
            }
        }
    }
}
