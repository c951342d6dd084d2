/*
 * Supplies a value chosen by index. Indexes 0 to 2 return the activity's view model factory, store
 * and creation extras. Index 3 finishes with a cancel unless the view model reports database
 * loading, and any higher index resets the price and discount boxes; both return Unit.
 */
package invoicing.detail.callbacks

import app.ui.bindings2.ActivityInvoicingDetailProductBinding
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity

class ViewModelAccessor(
    private val activity: InvoicingDetailProductActivity,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any = when(index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> {
            if (!activity.viewModel.isDBLoading()) {
                activity.finishWithCancel()
            }
            Unit
        }
        else -> {
            // Editable order products get resetBox, all others resetBoxSelector.
            if (activity.isOrderProductEditable) {
                val binding = activity.binding as ActivityInvoicingDetailProductBinding
                binding.cbgUnitPrice.resetBox()
                binding.cbgDiscount.resetBox()
            } else {
                val binding = activity.binding as ActivityInvoicingDetailProductBinding
                binding.cbgUnitPrice.resetBoxSelector()
                binding.cbgDiscount.resetBoxSelector()
            }
            Unit
        }
    }
}
