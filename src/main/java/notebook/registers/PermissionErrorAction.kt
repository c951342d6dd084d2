/*
 * When invoked, shows the fragment's error message with the localized text saying the user lacks
 * permission for this section.
 */
package notebook.registers

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_registers.RegistersFragment

class PermissionErrorAction(private val fragment: RegistersFragment): (() -> Unit) {
    override fun invoke() {
        fragment.showMessageError(fragment.resources.getString(R.string.txt_you_do_not_have_permission_to_view_this_section))
    }
}
