/*
 * Shows the fragment's error message with the localized no-permission text; it returns nothing and
 * keeps no state.
 */
package app.voucher.resource

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_vouchers.VouchersFragment

class PermissionErrorAction(
	private val `receiver`: VouchersFragment,
) : Function0<Unit?> {
	override operator fun invoke() {
		`receiver`.showMessageError(`receiver`.resources.getString(R.string.txt_you_do_not_have_permission_to_view_this_section))
	}
}
