package archive

/** The add-archive use case under the name the payment detail injects; the other screens inject it as InvoicingSireArchiveAdder. */
typealias AddArchiveUseCase = app.invoicing.sire.InvoicingSireArchiveAdder
