package app.invoicing3

import app.contract.InvoicingUbigeoRepository

/**
 * Java code reads this repository as a field; Kotlin generates no getter.
 */
class InvoicingUbigeoHolder(
    @JvmField val invoicingUbigeoRepository: InvoicingUbigeoRepository
)
