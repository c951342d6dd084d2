/*
 * Supplies the activity's ViewModel store, creation extras or factory for action 0, 1 or 2, so
 * ViewModels built from them are scoped to the activity and shared by its fragments. Any other
 * action returns the fragment itself.
 */
package app.report.resource

import pe.quadeto.gestiona.invoicing_reports.BraraRaFragment

class ViewModelOwnerProvider(val fragment: BraraRaFragment, val action: Int) : () -> Any {
	
	override fun invoke(): Any {
		return when (this.action) {
			0 -> fragment.requireActivity().viewModelStore
			1 -> fragment.requireActivity().defaultViewModelCreationExtras
			2 -> fragment.requireActivity().defaultViewModelProviderFactory
			else -> fragment
		}
	}
	
	
}
