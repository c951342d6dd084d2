package app.voucher.cart

import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment

/**
 * Provider for the cart screen; [action] selects the view model owner parts, the fragment itself
 * or the back press handling.
 */
class NewVoucherCartViewLambda(
    private val fragment: NewVoucherCartFragment,
    private val action: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (action) {
            // Actions 0 to 2 use the activity's store, factory and extras, so view models obtained
            // through them are scoped to the activity, not the fragment.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment
            else -> {
                // A back press is ignored while the database or another load is running. The
                // result is Unit in both cases.
                when (fragment.newVoucherCartViewModel.isDBLoading || fragment.newVoucherCartViewModel.getIsLoading()) {
                    true -> Unit
                    else -> fragment.newVoucherFilterViewModel.setIsBackPressed(true)
                }
                Unit
            }
        }
    }
}
