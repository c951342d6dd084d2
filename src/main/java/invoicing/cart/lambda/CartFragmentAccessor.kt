/*
 * Zero-argument provider chosen by _case: cases 0 to 2 return the hosting activity's
 * ViewModelStore, default creation extras and factory, case 3 returns the fragment, and any other
 * value handles a back press.
 */
package invoicing.cart.lambda

import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment

 class CartFragmentAccessor(val fragment: TalmeVexCartFragment, val _case:
    Int) : Function0<Any> {
  override fun invoke(): Any = when (_case) {
    0 -> fragment.requireActivity().viewModelStore
    1 -> fragment.requireActivity().defaultViewModelCreationExtras
    2 -> fragment.requireActivity().defaultViewModelProviderFactory
    3 -> fragment
    else ->  {
      // The back press is flagged on the shared view model only when neither loading flag is set,
      // and the branch returns Unit either way.
      if (!fragment.viewModel.isDBLoading && !fragment.viewModel.getIsLoading()) {
        fragment.sharedViewModel.setIsBackPressed(true)
      }
      Unit
    }
  }
}
