/*
 * Carries an invoicing driver cache repository as given, with no behaviour of its own.
 */
package app.invoicing5

import app.contract.InvoicingDriverCacheRepository

class InvoicingDriverCacheHolder(
    val invoicingDriverCacheRepository: InvoicingDriverCacheRepository
)
