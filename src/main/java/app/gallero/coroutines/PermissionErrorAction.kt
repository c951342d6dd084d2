/*
 * Shows the fragment's no-permission string resource through its error-message display each time
 * the action is invoked.
 */
package app.gallero.coroutines

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment

class PermissionErrorAction(private val fragment: GalleRoFragment) : () -> Unit {
    override fun invoke() {
        fragment.showMessageError(fragment.resources.getString(R.string.txt_you_do_not_have_permission_to_view_this_section))
    }
}
