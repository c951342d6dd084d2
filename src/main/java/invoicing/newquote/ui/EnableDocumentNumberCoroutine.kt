/*
 * After a one-second delay, sets skipRestore, so document-number edits can clear client fields and
 * look up clients.
 */
package invoicing.newquote.ui

import kotlinx.coroutines.delay
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment

internal suspend fun enableDocumentNumberCoroutine(fragment: InvoicingQuoteStepOneFragment) {
    delay(1000L)
    fragment.skipRestore = true
}
