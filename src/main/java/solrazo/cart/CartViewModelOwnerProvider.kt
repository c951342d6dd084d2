/*
 * Supplies a value by index: the activity's view model store, its creation extras or its factory,
 * or the fragment itself. Any other index sets the back-press flag on filterViewModel when nothing
 * is loading, and returns Unit.
 */
package solrazo.cart

import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment

class CartViewModelOwnerProvider(
    private val fragment: SolraZoCartFragment,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment
            else -> {
                if (!fragment.cartViewModel.isDBLoading() && !fragment.cartViewModel.getIsLoading()) {
                    fragment.filterViewModel.setIsBackPressed(true)
                }
                Unit
            }
        }
    }
}
