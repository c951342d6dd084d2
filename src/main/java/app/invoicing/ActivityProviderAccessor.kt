/*
 * Returns, depending on kind, the host activity's view-model store (0), creation extras (1) or
 * provider factory (2), and the fragment itself otherwise.
 */
package app.invoicing

import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesFragment

class ActivityProviderAccessor(private val fragment: InvoicingQuotesFragment, private val kind: Int) : () -> Any {
	override operator fun invoke(): Any =
		when (kind) {
			0 -> fragment.requireActivity().viewModelStore
			1 -> fragment.requireActivity().defaultViewModelCreationExtras
			2 -> fragment.requireActivity().defaultViewModelProviderFactory
			else -> fragment
		}
}
