package app.invoicing.report

import app.contract.InvoicingDocumentReportRepository

/**
 * Holds the document report repository; the view model reads the live list of the stored
 * reports through it.
 */
class GetDBRTListInvoicingDocumentReportUseCase(val repository: InvoicingDocumentReportRepository)
