/*
 * When invoked, shows the fragment's error message with the localized text saying the user lacks
 * permission to view the section.
 */
package app.invoicing

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesFragment

class PermissionDeniedAction(
	private val fragment: InvoicingQuotesFragment,
) : () -> Unit {

	override operator fun invoke() {
		fragment.showMessageError(fragment.resources.getString(R.string.txt_you_do_not_have_permission_to_view_this_section))
	}
}
