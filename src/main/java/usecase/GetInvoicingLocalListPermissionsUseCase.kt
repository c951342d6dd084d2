package usecase

/** The invoice-domain permissions of the stored user, company and store (the tooltip tour reads them). */
typealias GetInvoicingLocalListPermissionsUseCase = app.permissions.invoice.InvoicePermissions
