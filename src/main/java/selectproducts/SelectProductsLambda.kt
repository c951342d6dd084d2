/*
 * Parameterless callback chosen by mode. Mode 0 returns the fragment itself; any other mode pops
 * the navigation back stack and returns Unit.
 */
package selectproducts

import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsFragment
import tls.NavigationHelper

internal class SelectProductsLambda(
    val fragment: JalbeViaSelectProductsFragment,
    val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> fragment
            else  -> {
                NavigationHelper.findNavController(fragment).popBackStack()
                Unit
            }
        }
    }
}
