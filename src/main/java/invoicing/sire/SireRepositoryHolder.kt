/*
 * Exposes one InvoicingSireRepository, given at construction, as a read-only property.
 */
package invoicing.sire

import app.contract.InvoicingSireRepository

class SireRepositoryHolder(val invoicingSireRepository: InvoicingSireRepository)
