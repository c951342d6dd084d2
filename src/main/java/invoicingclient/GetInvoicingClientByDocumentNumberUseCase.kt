package invoicingclient

import app.contract.ClientDataSource

/**
 * Looks up a client of the session's invoicing account by document number; the voucher-type
 * screen's loader calls the repository itself.
 */
class GetInvoicingClientByDocumentNumberUseCase(val repository: ClientDataSource)
