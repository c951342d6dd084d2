package permissions

/** The invoice-domain permissions of the stored user, company and store, under the name the quote and report view models use. */
typealias InvoicingPermissions = app.permissions.invoice.InvoicePermissions
