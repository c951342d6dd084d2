/*
 * Supplies deferred values for the quote detail screen, chosen by mode. Modes 0 to 2 return the
 * activity's view-model factory, store and creation extras. Mode 3 cancels unless isDBLoading is
 * true, with null counted as not loading, and other modes clear the unit price and discount boxes;
 * both return Unit to fit () -> Any.
 */
package app.extras

import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductActivity

// mode: 0-2 = view model providers, 3 = cancel unless loading, otherwise reset the price boxes
class QuoteDetailInitializer(val activity: InvoicingQuoteDetailProductActivity, val mode: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            2 -> return activity.defaultViewModelCreationExtras
            3 -> {
                if (activity.viewModel.isDBLoading.value != true) {
                    activity.cancel()
                }
                return Unit

            }

            else -> {
                activity.binding.apply {
                    boxUnitPrice.resetBox()
                    boxDiscount.resetBox()
                }
                return Unit

            }
        }
    }
}
