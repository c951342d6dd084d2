package invoicing.sire

import app.contract.InvoicingSireRepository

/**
 * Takes one InvoicingSireRepository and stores it as a public read-only property.
 */
class SireRepositoryWrapper(val invoicingSireRepository: InvoicingSireRepository)
