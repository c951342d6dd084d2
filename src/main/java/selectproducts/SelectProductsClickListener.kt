/*
 * Click handler whose mode picks the action. Mode 0 pops the navigation back stack. Any other mode
 * asks the view model to validate products for the fragment's storagePermissions and does nothing
 * while that value is null.
 */
package selectproducts

import android.view.View
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsFragment
import tls.NavigationHelper

internal class SelectProductsClickListener(
    val fragment: JalbeViaSelectProductsFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> NavigationHelper.findNavController(fragment).popBackStack()
            else  -> {
                fragment.storagePermissions?.let { storagePermissions ->
                    fragment.viewModel.validateProducts(storagePermissions)
                }
            }
        }
    }
}
