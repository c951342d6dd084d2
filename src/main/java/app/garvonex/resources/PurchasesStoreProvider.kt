/*
 * Supplies, by branch, the host activity's ViewModel store, default creation extras or default
 * factory, which together are enough to build activity-scoped view models. The fallback branch
 * returns the fragment itself. Branches 0 to 2 call requireActivity, which throws if the fragment
 * is not attached.
 */
package app.garvonex.resources

import pe.quadeto.gestiona.jalrovo.PurchasesFragment

public class PurchasesStoreProvider(
    private val fragment: PurchasesFragment,
    private val branch: Int
) : () -> Any? {

    override fun invoke(): Any? = when (branch) {
        0 -> {
            fragment.requireActivity().viewModelStore
        }
        1 -> {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
        2 -> {
            fragment.requireActivity().defaultViewModelProviderFactory
        }
        else -> {
            fragment
        }
    }

}
