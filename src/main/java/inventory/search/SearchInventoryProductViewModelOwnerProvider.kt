/*
 * Returns, typed as Any, the activity's default view-model factory for kind 0, its ViewModelStore
 * for kind 1, and its default creation extras otherwise.
 */
package inventory.search

import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductActivity

internal class SearchInventoryProductViewModelOwnerProvider(
    private val activity: SearchInventoryProductActivity,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {

        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras

    }

}
