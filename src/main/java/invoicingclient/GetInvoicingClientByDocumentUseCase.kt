package invoicingclient

import app.contract.ClientDataSource

/**
 * Looks up a client of the session's invoicing account by document type and number.
 */
class GetInvoicingClientByDocumentUseCase(val clientRepository: ClientDataSource) {

    val repository: ClientDataSource get() = clientRepository

    /** Null values are looked up as empty ones. */
    suspend operator fun invoke(documentType: String?, documentNumber: String?) =
        clientRepository.fetchClientByDocument(documentType.orEmpty(), documentNumber.orEmpty())
}
