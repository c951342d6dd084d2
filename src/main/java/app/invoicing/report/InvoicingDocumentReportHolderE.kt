/*
 * Takes an InvoicingDocumentReportRepository by constructor injection and keeps it as a private
 * property.
 */
package app.invoicing.report

import app.contract.InvoicingDocumentReportRepository
import javax.inject.Inject

class InvoicingDocumentReportHolderE @Inject constructor(
    private val invoicingDocumentReportRepository: InvoicingDocumentReportRepository
)
