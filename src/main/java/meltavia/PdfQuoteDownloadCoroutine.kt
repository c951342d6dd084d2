/*
 * Requests the PDF for a quote id from the PDF use case's repository, cast to
 * InvoicingQuoteRepositoryImpl. PdfQuoteFetchCoroutine makes the same call.
 */
package meltavia

import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaViewModel
import app.repository.InvoicingQuoteRepositoryImpl

class PdfQuoteDownloadCoroutine(private val viewModel: MeltaViaViewModel,
                                private val quoteId: String) {
    suspend operator fun invoke(): Any {
        return (viewModel.downloadInvoicingPdfQuoteUseCase.repository as InvoicingQuoteRepositoryImpl)
            .downloadPdf(quoteId)
    }
}
