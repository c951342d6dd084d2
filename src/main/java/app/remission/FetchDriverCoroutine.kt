/*
 * A suspending block that fetches a driver by document type and number and returns the
 * repository's Result unchanged.
 */
package app.remission

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.common.model.Driver
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeViewModel
import app.repository.InvoicingDriverRepositoryImpl

class FetchDriverCoroutine(
    private val model: AddresseeDetailsStepThreeViewModel,
    private val documentType: String,
    private val documentNumber: String
) : suspend (CoroutineScope) -> Result<Driver?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Driver?> {
        // The use case's repository is cast to InvoicingDriverRepositoryImpl, so it must be that
        // implementation; the scope argument is not used.
        return (model.getInvoicingListDriverByDocumentTypeAndNumberUseCase.invoicingDriverCacheRepository as InvoicingDriverRepositoryImpl).getDriver(documentType, documentNumber)
    }
}
