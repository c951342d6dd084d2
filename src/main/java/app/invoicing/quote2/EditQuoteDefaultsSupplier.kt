/*
 * Supplies the activity's default view-model factory, view-model store or creation extras for kind
 * 0, 1 or 2; any other kind finishes the activity with cancel and returns Unit.
 */
package app.invoicing.quote2

import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteActivity

class EditQuoteDefaultsSupplier(
    private val activity: InvoicingEditQuoteActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        else -> {
            activity.finishWithCancel()
            Unit
        }
    }
}
