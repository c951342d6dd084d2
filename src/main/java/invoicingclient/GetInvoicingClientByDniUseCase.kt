package invoicingclient

import app.contract.ClientDataSource

/**
 * Looks up a client of the session's invoicing account by DNI.
 */
class GetInvoicingClientByDniUseCase(val clientRepository: ClientDataSource) {

    val repository: ClientDataSource get() = clientRepository

    /** A null DNI is looked up as an empty one. */
    suspend operator fun invoke(dni: String?) = clientRepository.fetchClientByDni(dni.orEmpty())
}
