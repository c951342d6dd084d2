/*
 * Supplies values lazily for the cart fragment, chosen by selector. Selectors 0 to 2 return the
 * host activity's ViewModelStore, creation extras and factory, so view models resolve in activity
 * scope. Selector 3 returns the fragment itself. Other selectors request a back press unless
 * loading is in progress.
 */
package notebook.cart.update

import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment

class NewRegisterCartFunction(
    private val fragment: NewRegisterCartFragment,
    private val selector: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (selector) {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // this is called.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment
            else -> {
                with(fragment) {
                    if (!viewModel.isDBLoading() && !viewModel.getIsLoading()) {
                        filterViewModel.setIsBackPressed(true)
                    }
                }
                Unit
            }
        }
    }
}
