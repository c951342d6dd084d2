/*
 * Returns one of the activity's view-model values, picked by type: 0 gives the default factory, 1
 * the view-model store, and any other value the default creation extras.
 */
package app.invoicing.quoteinfo

import pe.quadeto.gestiona.invoicing_quotes.info.InvoicingQuoteInfoActivity

class QuoteInfoOwnerSupplier(
        private val activity: InvoicingQuoteInfoActivity,
        private val type: Int
    ) : Function0<Any> {

    override fun invoke(): Any {
        return when (type) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
