/*
 * Takes no input, shows the fragment's error message about lacking permission to update the stock,
 * and returns Unit.
 */
package app.notebook.convert

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment

class PermissionErrorAction(
    private val fragment: ConvertTelneRelToRegisterFragment
) : () -> Any? {

    override fun invoke(): Any? {
        fragment.showMessageError(fragment.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock))
        return kotlin.Unit
    }
}
