/*
 * Adds an archive by casting the repository to SireRepositoryImpl and writing through its local
 * data source. Any other implementation throws ClassCastException.
 */
package app.invoicing.sire

import app.contract.InvoicingSireRepository
import app.repository.SireRepositoryImpl
import pe.quadeto.gestiona.common.model.Archive

class InvoicingSireArchiveAdder(val invoicingSireRepository: InvoicingSireRepository) {

    suspend fun addArchive( archive: Archive) {
        (invoicingSireRepository as SireRepositoryImpl).localDataSource.addArchive(archive)
    }
}
