/*
 * Holds an InvoicingNotificationDataSource in a public field and has no behavior of its own.
 */
package invoicing.notification

import app.contract.InvoicingNotificationDataSource

class InvoicingNotificationSender(
    @JvmField val invoicingNotificationRepository: InvoicingNotificationDataSource,
)
