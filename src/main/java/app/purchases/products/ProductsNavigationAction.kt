/*
 * Returns the fragment itself for id 0; any other id navigates up and returns Unit, unless the
 * viewModel reports a loading state.
 */
package app.purchases.products

import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsFragment
import tls.NavigationHelper

class ProductsNavigationAction(private val fragment: GarvoNexProductsFragment, private val actionId: Int) : () -> Any {
    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                return fragment
            }

            else -> {
                // Back navigation is skipped while any of the three loading flags is set.
                if (fragment.viewModel.getIsLoading() || fragment.viewModel.isInitLoadingActive() || fragment.viewModel.isDBLoading()) {
                    return Unit
                }
                NavigationHelper.findNavController(fragment).navigateUp()
            }
        }
        return Unit
    }
}
