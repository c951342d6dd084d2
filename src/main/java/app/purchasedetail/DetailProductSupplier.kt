/*
 * Bundles two no-argument actions of the detail-product fragment into one function object.
 */
package app.purchasedetail

import tls.NavigationHelper
import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductFragment

// kind 0 supplies the fragment itself; any other kind navigates back.
internal class DetailProductSupplier(
    private val fragment: GarvoNexDetailProductFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment
            else -> {
                NavigationHelper.findNavController(fragment).navigateUp()
                // Unit is returned because the function type demands a non-null Any result.
                Unit
            }
        }
    }
}
