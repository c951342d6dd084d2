/*
 * Resolves an action by case: 0 returns the fragment itself, and any other value calls
 * navigateBack and returns its result.
 */
package app.quote.detail

import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment

class FragmentAction(
    private val caseId: Int,
    private val fragment: DetailInvoicingQuoteFragment
): () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> fragment
			else -> {
				fragment.navigateBack()
			}
        }
    }
}
