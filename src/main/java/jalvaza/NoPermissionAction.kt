/*
 * When invoked, shows the fragment's error message with the no-permission string and returns
 * nothing.
 */
package jalvaza

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_quotes.JalvaZaFragment

class NoPermissionAction(private val fragment: JalvaZaFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showMessageError(
            fragment.resources.getString(R.string.txt_you_do_not_have_permission_to_view_this_section)
        )
    }
}
