package invoicingdriver

/** The driver lookup of the guide's transport step: the holder of the driver cache repository. */
typealias GetInvoicingListDriverByDocumentTypeAndNumberUseCase = app.invoicing5.InvoicingDriverCacheHolder
