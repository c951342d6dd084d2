/*
 * Supplies activity-level ViewModel objects for the products fragment, with `status` choosing
 * which one is returned.
 */
package app.products.res

import pe.quadeto.gestiona.notebook_products.MainGalleRoFragment

class FragmentStoreProvider(
    private val fragment: MainGalleRoFragment,
    private val status: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Status 0, 1 and 2 give the store, the creation extras and the factory; any other value
        // returns the fragment itself.
        return when (status) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
