/*
 * Returns one value chosen by actionType. Actions 0 to 2 hand back the activity's default
 * view-model factory, its ViewModelStore and its creation extras. Action 3 calls cancelAndFinish
 * unless the view model reports that DB loading is in progress. Any other action resets the
 * sale-price and discount boxes. The side-effect branches return Unit so that the Any result is
 * never null.
 */
package app.telnerel.productdetail

import pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity

class ProductDetailSupplier(
    private val activity: TelneRelDetailProductActivity,
    private val actionType: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when(actionType) {
            0 -> { activity.defaultViewModelProviderFactory }

            1 -> { activity.viewModelStore }

            2 -> { activity.defaultViewModelCreationExtras }

            3 -> {
                if (!activity.viewModel.isDBLoadingValue()) {
                    activity.cancelAndFinish()
                }
                Unit
            }
            else -> {
                with(activity.binding) {
                    boxSalePrice.resetBox()
                    boxDiscount.resetBox()
                }
                Unit
            }
        }
    }
}
