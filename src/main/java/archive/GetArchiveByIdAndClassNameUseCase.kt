package archive

/** The archive lookup use case under the name the payment detail injects; the other screens inject it as InvoicingSireArchiveQuery. */
typealias GetArchiveByIdAndClassNameUseCase = app.invoicing.sire.InvoicingSireArchiveQuery
