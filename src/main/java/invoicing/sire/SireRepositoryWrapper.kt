package invoicing.sire

import app.contract.InvoicingSireRepository

/**
 * Takes one InvoicingSireRepository and stores it as a private read-only property.
 */
class SireRepositoryWrapper(private val invoicingSireRepository: InvoicingSireRepository)
