/*
 * Shows the fragment's error message with the localized text saying the user may not view this
 * section.
 */
package app.garvonex.base

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldFragment

class PermissionDeniedNotifier(private val fragment: BalanceCustomersForProductSoldFragment) : () -> Unit {
    override fun invoke() {
        fragment.showMessageError(fragment.resources.getString(R.string.txt_you_do_not_have_permission_to_view_this_section))
    }
}
