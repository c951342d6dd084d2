package usecase

import app.contract.ClientDataSource

/**
 * Pages through the invoicing account's clients by name; the client search screen's loader reads
 * the repository and calls fetchDataClientByName itself.
 */
class GetInvoicingDataClientByNameUseCase(val repository: ClientDataSource)
