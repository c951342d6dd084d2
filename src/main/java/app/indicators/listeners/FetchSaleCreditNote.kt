/*
 * Loads the credit-note indicator for one document series and number by casting the view model's
 * credit-note use case repository to SaleIndicatorRepositoryImpl and calling it directly.
 */
package app.indicators.listeners

import app.repository.SaleIndicatorRepositoryImpl
import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorViewModel

class FetchSaleCreditNote(
    private val model: InvoicingIndicatorViewModel,
    private val documentSeries: String,
    private val documentNumber: String,
) {
    suspend operator fun invoke() =
        with(model.getSaleCreditNoteUseCase.repository as SaleIndicatorRepositoryImpl) {
            loadSaleCreditNoteIndicator(
                documentSeries,
                documentNumber,
            )
        }
}
