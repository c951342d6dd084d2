/*
 * Callback that shows the fragment's error message saying the user lacks permission to view this
 * section, using the fragment's resources.
 */
package notebook.balance.outflows

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_balance.info.outflows.SolnoZoOutflowsFragment

class OutflowsPermissionAction(val fragment: SolnoZoOutflowsFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            showMessageError(resources.getString(R.string.txt_you_do_not_have_permission_to_view_this_section))
        }
    }
}
