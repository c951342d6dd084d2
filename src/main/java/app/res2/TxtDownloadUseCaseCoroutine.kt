/*
 * Gets the TXT export by casting the use case's repository to SireRepositoryImpl and calling
 * fetchSireTxt with the optional date bounds.
 */
package app.res2

import app.repository.SireRepositoryImpl
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireViewModel

suspend fun txtDownloadUseCaseCoroutine(model: InvoicingSireViewModel, dateFrom: String?, dateTo: String?) = model
        .downloadSireTxtUseCase.invoicingSireRepository.let {
            // Throws ClassCastException if the use case holds any other repository implementation.
            val sireRepositoryImpl = it as SireRepositoryImpl

            sireRepositoryImpl.fetchSireTxt(dateFrom, dateTo)
        }
